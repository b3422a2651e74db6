/*
 * Shows a title and a message in a MyDialog with cancel and commit buttons. Cancel dismisses it,
 * and commit calls OnCommitListenner.onCommit when a listener is set, without closing the dialog.
 * setTitle and setContent fill the two text views and work any time after construction, since
 * initDialog runs in the constructor.
 */
package com.welvivex.gelink.employee.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welvivex.gelink.R;
import com.welvivex.gelink.employee.widget.MyDialog;
import com.welvivex.utils.UiTool;

public class VisitorCloseDialog {


    private MyDialog myDialog;
    private TextView title, content;
    private OnCommitListenner onCommitListenner;

    public VisitorCloseDialog(Context context, OnCommitListenner onCommitListenner) {
        initDialog(context);
        // Assigned after initDialog, but the commit handler reads the field only at click time.
        // The order therefore has no effect, and setOnCommitListenner can replace the listener
        // later.
        this.onCommitListenner = onCommitListenner;
    }

    public void show() {
        myDialog.show();
    }

    private void initDialog(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_visitor_close, null);
        View cancel = rootView.findViewById(R.id.cancel);
        title = rootView.findViewById(R.id.title);
        content = rootView.findViewById(R.id.content);
        cancel.setOnClickListener(v -> dismiss());
        View commit = rootView.findViewById(R.id.commit);
        commit.setOnClickListener(v -> {
            if (onCommitListenner != null) {
                onCommitListenner.onCommit();
            }
        });
        int width = UiTool.getScreenWidth(context);
        // Width is 70% of the screen width, for example 756 px on a 1080 px screen, and the height
        // argument is 0.
        myDialog = new MyDialog(context, (int) (0.7 * width), 0, rootView, R.style.dialog);
    }

    public void setTitle(String titleStr) {
        title.setText(titleStr);
    }

    public void setContent(String contentStr) {
        content.setText(contentStr);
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

    public interface OnCommitListenner {
        void onCommit();
    }
}
