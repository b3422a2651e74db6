/*
 * A confirm dialog whose title and text are set by the caller. Cancel calls the optional
 * OnCancelListenner and then dismisses. Commit hands the MyDialog to OnCommitListenner and does
 * not dismiss, so the listener decides whether to close it. Both listeners are read when the
 * button is clicked, so they can be replaced at any time.
 */
package com.welvivex.gelink.employee.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welvivex.gelink.R;
import com.welvivex.gelink.employee.widget.MyDialog;
import com.welvivex.utils.UiTool;

public class EnginrepairCloseDialog {
    private MyDialog myDialog;
    private OnCommitListenner onCommitListenner;
    private OnCancelListenner onCancelListenner;
    private TextView content;
    private TextView title;


    public EnginrepairCloseDialog(Context context, OnCommitListenner onCommitListenner) {
        // The views are built before the listener is stored; this is fine because the click
        // lambdas read the field when clicked.
        initDialog(context);
        this.onCommitListenner = onCommitListenner;
    }


    public void show(){
        myDialog.show();
    }

    private void initDialog(Context context){
        View view =  LayoutInflater.from(context).inflate(R.layout.dialog_close,null);
        View cancel = view.findViewById(R.id.cancel);
        title = view.findViewById(R.id.title);
        content = view.findViewById(R.id.content);
        cancel.setOnClickListener(view1 -> {
            if(onCancelListenner!=null)onCancelListenner.onClose();
            dismiss();
        });
        int screenWidth =   UiTool.getScreenWidth(context);
        // The width is 70% of the screen; the 0 is passed through to MyDialog unchanged.
        myDialog = new MyDialog(context, (int) (0.7*screenWidth), 0,
             view, R.style.dialog);
        View commit = view.findViewById(R.id.commit);
        commit.setOnClickListener(view1 -> {
            if (onCommitListenner!=null)onCommitListenner.onCommit(myDialog);
        });
    }

    /**
     * setTitle and setContent act on views created in the constructor, so they can be called
     * before or after show().
     */
    public void setTitle(String text){
        title.setText(text);
    }

    public void setContent(String text){
        content.setText(text);
    }
    public void dismiss(){
        myDialog.dismiss();
    }

    public OnCommitListenner getOnCommitListenner() {
        return onCommitListenner;
    }

    public void setOnCommitListenner(OnCommitListenner onCommitListenner) {
        this.onCommitListenner = onCommitListenner;
    }



    /**
     * Receives the dialog so the handler can dismiss it once its work is done.
     */
    public interface OnCommitListenner{
        void onCommit(MyDialog myDialog);
    }

    public interface OnCancelListenner{
         void onClose();
    }


    public EnginrepairCloseDialog.OnCancelListenner getOnCancelListenner() {
        return onCancelListenner;
    }

    public void setOnCancelListenner(EnginrepairCloseDialog.OnCancelListenner onCancelListenner) {
        this.onCancelListenner = onCancelListenner;
    }

}
