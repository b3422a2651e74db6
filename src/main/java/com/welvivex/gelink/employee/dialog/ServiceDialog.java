/*
 * Wraps a fixed-size MyDialog holding a text field, a title and a commit button, and hands the
 * typed text to the caller's OnClickListener. The view is inflated and wired once in init, which
 * the constructor calls, so setTitle and setContextHint work any time after construction. Commit
 * with empty text only shows a toast. Commit never closes the dialog, so the caller decides when
 * to call dissMiss.
 */
package com.welvivex.gelink.employee.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welvivex.common.app.MyApplication;
import com.welvivex.gelink.R;
import com.welvivex.gelink.employee.widget.MyDialog;
import com.welvivex.utils.UiTool;

public class ServiceDialog {
    private MyDialog myDialog;
    private Context context;
    private OnClickListener onClickListener;
    private EditText editText;
    private TextView title;
    public ServiceDialog(Context context,OnClickListener onClickListener) {
        this.onClickListener=onClickListener;
        this.context=context;
        init();
    }

    void init(){
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_service,null);
        editText=view.findViewById(R.id.content);
        title=view.findViewById(R.id.title);
        TextView commit=view.findViewById(R.id.commit);
        commit.setOnClickListener(view1 -> {
            String content=editText.getText().toString();
            if(TextUtils.isEmpty(content)){
                MyApplication.showToast("请填写处理内容");
            }else {
                onClickListener.onClick(content);
            }
        });
        // Dialog size is 80% of the screen width by 60% of the screen height, truncated to int; a
        // 1080x1920 screen gives 864x1152.
        int screenWidth= UiTool.getScreenWidth(context);
        int screenHeight =UiTool.getScreenHeight(context);
        myDialog=new MyDialog(context,(int)(0.8*screenWidth),(int)(0.6*screenHeight),view,R.style.dialog);
    }

    public void show(){
        myDialog.show();
    }

    public void dissMiss(){
        myDialog.dismiss();
    }

    public  interface OnClickListener{
        void onClick(String info);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setContextHint(String hint) {
        this.editText.setHint(hint);
    }
}
