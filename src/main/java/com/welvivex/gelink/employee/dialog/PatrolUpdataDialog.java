/*
 * An AlertDialog with one text box and a commit button. It passes the entered text to CallBack
 * only when the box is not empty. A TextWatcher colours the button to show whether text is
 * present. Commit does not close the dialog, so the caller must call dismiss().
 */
package com.welvivex.gelink.employee.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welvivex.gelink.R;

public class PatrolUpdataDialog {

    private Context context;
    AlertDialog alertDialog;
    private TextView commit;
    private EditText content;

    private CallBack callBack;

    public PatrolUpdataDialog(Context context, PatrolUpdataDialog.CallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        initAlertDialog();
    }

    void initAlertDialog(){
        View view =  LayoutInflater.from(context).inflate(R.layout.dialog_update_patrol,null);
        commit =view.findViewById(R.id.commit);
        content =view.findViewById(R.id.content);
        alertDialog = new AlertDialog.Builder(context).setView(view).create();
        commit.setOnClickListener(view1 -> {
            // An empty box makes the button do nothing: no callback runs and the dialog stays
            // open.
            if(!TextUtils.isEmpty(content.getText())){
                if(callBack!=null)callBack.commit(content.getText().toString());
            }
        });

        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // One colour marks the button as usable and a grey one marks it as empty, and the
                // colour is updated on every edit.
                if(s.toString().length()>0){
                    commit.setBackgroundColor(Color.parseColor("#2996d7"));
                }else {
                    commit.setBackgroundColor(Color.parseColor("#FFD7D8DA"));
                }
            }
        });


    }

    public void show(String contentText){
        // Setting the text fires the watcher, so the button colour matches the prefilled text
        // before the dialog appears.
        content.setText(contentText);
        alertDialog.show();
    }
    public void dismiss(){
        alertDialog.dismiss();
    }

    public interface CallBack{
        void commit(String content);
    }

}
