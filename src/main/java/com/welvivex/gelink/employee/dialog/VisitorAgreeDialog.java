/*
 * Asks for a text entry in a MyDialog and passes it, together with the approve value given to
 * show, to OnCommitListenner. The view is built before the constructor assigns the listener. That
 * works because the commit handler reads the field only at click time. Commit with empty text
 * shows a toast and stops, and commit never closes the dialog, which is left to cancel or dismiss.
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

public class VisitorAgreeDialog {


    private MyDialog myDialog;
    private TextView title;
    private EditText content;
    private OnCommitListenner onCommitListenner;
    /**
     * Set by each show call and read when commit is tapped, so a commit reports the value from the
     * most recent show.
     */
    private int approve;

    public VisitorAgreeDialog(Context context,OnCommitListenner onCommitListenner) {
        initDialog(context);
        this.onCommitListenner=onCommitListenner;
    }

    public void show(int approve) {
        this.approve=approve;
        myDialog.show();
    }

    private void initDialog(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_visitor_agree, null);
        View cancel = rootView.findViewById(R.id.cancel);
        title = rootView.findViewById(R.id.title);
        content=rootView.findViewById(R.id.content);
        cancel.setOnClickListener(v -> dismiss());
        View commit = rootView.findViewById(R.id.commit);
        setTitle("输入二级密码");
        commit.setOnClickListener(v -> {
            // With no listener set, commit does nothing, not even the empty-text check.
            if(onCommitListenner!=null){
                if (TextUtils.isEmpty(content.getText().toString())){
                    MyApplication.showToast("请输入二级密码");
                    return;
                }
                onCommitListenner.onCommit(content.getText().toString(),approve);
            }
        });
        int width = UiTool.getScreenWidth(context);
        // Width is 70% of the screen width, and the height argument is 0.
        myDialog = new MyDialog(context, (int) (0.7 * width), 0, rootView, R.style.dialog);
    }

    public void setTitle(String titleStr) {
        title.setText(titleStr);
    }

    public void setContent(String contentText) {
        content.setText(contentText);
    }

    public void dismiss() {
        myDialog.dismiss();
    }

    public OnCommitListenner getOnCommitListenner() {
        return onCommitListenner;
    }

    public void setOnCommitListenner(OnCommitListenner onCommitListenner) {
        this.onCommitListenner = onCommitListenner;
    }

    public interface OnCommitListenner{
        void onCommit(String content,int approve);
    }
}
