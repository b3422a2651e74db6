/*
 * Shows a full-width sheet pinned to the bottom of the screen with camera, album and cancel
 * buttons. The constructor is private, so instances come from the nested Builder, which holds a
 * context and two click listeners and passes them through unchanged. onCreate inflates the layout
 * and stretches the window across the screen. It attaches the first listener to the camera button
 * and the second to the album button. Cancel only dismisses, so any action taken on a choice lives
 * entirely in the caller's listeners.
 */
package com.common.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.welvivex.gelink.R;

public class GetImageDialog extends Dialog {
    private Context context;
    private int selectedItem = -1;
    View.OnClickListener listener1;
    View.OnClickListener listener2;

    /**
     * Either listener may be null, in which case setOnClickListener receives null and the matching
     * button gets no click handler.
     */
    private GetImageDialog(Context context, View.OnClickListener listener1, View.OnClickListener listener2) {
        super(context);
        this.context = context;
        this.listener1 = listener1;
        this.listener2 = listener2;
    }


    public int getSelectedItem() {
        return selectedItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(context, R.layout.la2_dialog_get_image, null);
        setContentView(contentView);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        // Clears the left, right and bottom padding of the decor view while keeping its top
        // padding, so the sheet can touch both side edges and the bottom edge.
        window.getDecorView().setPadding(0, window.getDecorView().getPaddingTop(), 0, 0);
        window.setGravity(Gravity.BOTTOM);
        // setLayout and the attribute update below both ask for full width and content height, and
        // the attributes take effect once written back with setAttributes.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        contentView
                .findViewById(R.id.button2_cancel)
                .setOnClickListener(v -> dismiss());
        // The camera button gets listener1 and the album button gets listener2, matching the order
        // of the Builder's constructor arguments.
        contentView.findViewById(R.id.button2_camera)
                .setOnClickListener(listener1);
        contentView.findViewById(R.id.button2_album)
                .setOnClickListener(listener2);
    }


    public final static class Builder {
        private View.OnClickListener listener1;
        private View.OnClickListener listener2;
        private Context context;

        public Builder(Context context, View.OnClickListener listener1, View.OnClickListener listener2) {
            this.context = context;
            this.listener1 = listener1;
            this.listener2 = listener2;
        }

        public GetImageDialog build() {
            return new GetImageDialog(context, listener1, listener2);
        }
    }


}
