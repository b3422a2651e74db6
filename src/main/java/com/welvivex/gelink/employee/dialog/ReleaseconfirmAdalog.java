/*
 * A dialog that approves or rejects a release pass with optional feedback text and photos. One
 * ReleasepassConfirm object is reused. show() resets its fields and sets the pass id and approval
 * flag, and commit fills in the text and the photo string before calling OnClickListener. After
 * that callback, each chosen image path is saved as an UploadPhoto row and UpFileService is
 * started to upload them. Photos come back through getPhoto, which the hosting screen must call
 * from its activity result.
 */
package com.welvivex.gelink.employee.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvivex.common.adapter.TakePhotoHelper;
import com.welvivex.gelink.R;
import com.welvivex.gelink.employee.service.UpFileService;
import com.welvivex.gelink.employee.widget.MyDialog;
import com.welvivex.gelink.model.api.baseData.ReleasepassConfirm;
import com.welvivex.gelink.model.db.UploadPhoto;
import com.welvivex.utils.UiTool;

import java.util.List;

public class ReleaseconfirmAdalog {
    private MyDialog myDialog;
    private Context context;
    private OnClickListener onClickListener;
    private TextView commit;
    private TextView title;
    private EditText editText;
    private RecyclerView recyclerView;
    private ReleasepassConfirm releasepassConfirm;
    private TakePhotoHelper takePhotoHelper;

    public ReleaseconfirmAdalog(Context context,OnClickListener onClickListener ) {
        this.context = context;
        this.onClickListener = onClickListener;
        releasepassConfirm = new ReleasepassConfirm();
        View view = LayoutInflater.from(context).inflate(R.layout.adalog_releaseconfirm,null);
        editText = view.findViewById(R.id.content);
        recyclerView = view.findViewById(R.id.take_photo);
        takePhotoHelper = new TakePhotoHelper(context,recyclerView,5);
        commit = view.findViewById(R.id.commit);
        title = view.findViewById(R.id.title);
        // Commit does not close the dialog, so the listener is expected to call dismiss().
        commit.setOnClickListener(view1 -> {
            releasepassConfirm.setNew_feedbackpicture(takePhotoHelper.getImageListString());
            releasepassConfirm.setNew_feedbackcontent(editText.getText().toString());
            // The callback runs before the upload rows are saved, so it sees the photo string and
            // not uploaded files.
            onClickListener.onCommit(releasepassConfirm);
            List<String> list = takePhotoHelper.getImageList();
            if (list!=null) {
                for (String path : list) { //上传图片
                    new UploadPhoto(path, "new_releasepassImg", false).save();
                }
                // The service is started only when the helper returns a non-null list, even if
                // that list is empty.
                UpFileService.start(context);
            }
        });
        int screenWidth = UiTool.getScreenWidth(context);
        myDialog = new MyDialog(context, (int) (screenWidth * 0.8),0,view,R.style.dialog);
    }

    /**
     * isR selects both the title text and the approve flag. Only the model fields are reset, so
     * the text box and photo list keep what they held from an earlier show.
     */
    public void show(String releaseId,boolean isR){
        if (isR){
            title.setText("确定放行");
        }else {
            title.setText("拒绝放行");
        }
        releasepassConfirm.setNew_approve(isR);
        releasepassConfirm.setNew_releasepassid(releaseId);
        releasepassConfirm.setNew_feedbackcontent("");
        releasepassConfirm.setNew_feedbackpicture("");



        myDialog.show();
    }

    public void dismiss(){
        myDialog.dismiss();
    }

    public interface  OnClickListener{
        void onCommit(ReleasepassConfirm releasepassConfirm);
    }

    /**
     * Forwards an activity result to TakePhotoHelper so that the picked or captured photo is added
     * to the list.
     */
    public void getPhoto(int requestCode,  Intent data){
        takePhotoHelper.addPhoto(requestCode,null,data);
    }

}
