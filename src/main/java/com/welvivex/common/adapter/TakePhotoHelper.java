/*
 * Manages a horizontal strip of picked photos in a RecyclerView whose backing list always ends
 * with a "clickPhoto" sentinel that is drawn as the add button. Tapping the sentinel either opens
 * the camera directly or shows a dialog offering camera or gallery. The host activity must pass
 * its activity results to addPhoto, which resolves a file path and hands it to savePic. savePic
 * compresses the image on a background thread into the img directory on external storage, then
 * inserts it just before the sentinel on the UI thread. The paths can be exported as a '#'-joined
 * string of file names and restored with setImageListByString.
 */
package com.welvivex.common.adapter;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvivex.common.R;
import com.welvivex.common.app.MyApplication;
import com.welvivex.common.widget.imageViewPage.ImagPagerUtil;
import com.welvivex.utils.CallSystemApp;
import com.welvivex.utils.DateUtil;
import com.welvivex.utils.L;
import com.welvivex.utils.PhotoHelp;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

public class TakePhotoHelper {
    public static final int RESULT_LOAD_IMAGE = 9054;
    private Context mContext;
    private Adapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Photo paths followed by one trailing "clickPhoto" sentinel; every method that rebuilds the
     * list adds it back, and new photos go in at size() - 1 so it stays last.
     */
    private List<String> imageList;//图片地址
    private int maxSize = 6;
    /**
     * Target path of the pending camera shot, set by takePhoto and read by addPhoto when request
     * code 100 comes back.
     */
    private String lastPhotoPath;
    private AlertDialog alertDialog;
    /**
     * When true, tapping the add button opens the camera directly instead of the choice dialog.
     */
    private boolean isTakePhoto;
    private OnItemRemoveClick onItemRemoveClick;

    /**
     * The context must be an AppCompatActivity, because previews and the gallery picker cast it;
     * the dialog is built here so it exists before the first add-button tap.
     */
    public TakePhotoHelper(Context mContext, RecyclerView mRecyclerView, int maxSize) {
        this.mRecyclerView = mRecyclerView;
        this.mContext = mContext;
        this.maxSize = maxSize;
        init(maxSize);
        initChoesePhotoDialog();
    }

    void init(int maxSize) {
        imageList = new ArrayList<>();
        imageList.add("clickPhoto");
        mAdapter = new Adapter(R.layout.cell_take_photo, imageList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Delete removes the file from disk first, then tells the listener while the path
                // is still in the list, then drops the entry.
                if (view.getId() == R.id.phote_delete) {
                    File file = new File(imageList.get(position));
                    if (file.exists()) {
                        file.delete();
                    }
                    if (onItemRemoveClick != null) {
                        onItemRemoveClick.remove(imageList.get(position));
                    }
                    imageList.remove(position);
                    adapter.notifyItemRemoved(position);
                    // The sentinel is rebound so convert checks the limit again: with maxSize 6,
                    // removing one of 6 photos takes the count from 7 items to 6 and the add
                    // button comes back.
                    adapter.notifyItemChanged(imageList.size() - 1);
                } else if (view.getId() == R.id.photo && position < TakePhotoHelper.this.maxSize) {
                    // The last row is always the sentinel, so a tap there adds a photo; any other
                    // row opens the pager.
                    if (position == imageList.size() - 1) {
                        if (isTakePhoto) takePhoto();
                        else alertDialog.show();
                    } else {
                        // The pager gets a copy, so it never sees the sentinel and later edits to
                        // imageList don't change what it shows.
                        List<String> fileList = new ArrayList<>(imageList);
                        fileList.remove(fileList.size() - 1);
                        ImagPagerUtil imageUtil = new ImagPagerUtil((AppCompatActivity) mContext, fileList, position/*这里没有最后一个clickPhote元素，所以position不用减一*/, 0, "");
                        imageUtil.show();
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Whole-row taps preview photos only; the size() - 1 bound leaves out the sentinel
                // row.
                if (position < imageList.size() - 1) {
                    List<String> fileList = new ArrayList<>();
                    fileList.addAll(imageList);
                    fileList.remove(fileList.size() - 1);
                    ImagPagerUtil imageUtil = new ImagPagerUtil((AppCompatActivity) mContext, fileList, position, 0, "");
                    imageUtil.show();
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    public void addPhoto(int requestCode, String filePth, Intent data) {
        // Request code 100 is handled as the camera result: the photo is read from lastPhotoPath,
        // not from the intent, and the raw file is deleted after compression.
        if (requestCode == 100) {
            if (lastPhotoPath != null)
                savePic(new File(lastPhotoPath), true);
        } else if (requestCode == RESULT_LOAD_IMAGE) {
            String filePath = null;
            // API 20 and above go through document-URI handling; API 19 and below query the
            // returned URI directly.
            if (Build.VERSION.SDK_INT > 19) {
                filePath = handleImgeOnKitKat(data);
            } else {
                filePath = handleImageBeforeKitKat(data);
            }
            // When no path could be resolved, a failure toast is shown and savePic is not called.
            if (TextUtils.isEmpty(filePath)) {
                MyApplication.showToast("获取相册图片失败");
            } else {
                savePic(new File(filePath), false);
            }

        }
    }

    private void takePhoto() {

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                File sdcardFileDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/SampleCorp/img");
                if (!sdcardFileDir.exists())
                    sdcardFileDir.mkdirs();
                // The name comes from the current time in milliseconds, so each shot gets its own
                // file.
                lastPhotoPath = sdcardFileDir.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";
                L.e(lastPhotoPath);
                CallSystemApp.callCamera(mContext, lastPhotoPath);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(mContext, "没有找到储存目录", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(mContext, "没有储存卡", Toast.LENGTH_LONG).show();
        }
    }

    public void savePic(final File file1, boolean isFromCamera) {
        // The output name is the 14-digit timestamp followed by a random number from 0 to 9999; a
        // random value of 4821 gives "<timestamp>4821.jpg", so two saves in the same second rarely
        // collide.
        String picName = DateUtil.date2Str(new Date(System.currentTimeMillis()), "yyyyMMddHHmmss") + (int) (Math.random() * 10000) + ".jpg";
        String dirImage = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/SampleCorp/img/";
        final String picPath = dirImage + picName;
        // A missing file, or one of 10 bytes or less, is skipped silently with no toast.
        if (file1.exists() && file1.length() > 10) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        //压缩照片
                        final File file2 = PhotoHelp.compressImage(file1.getAbsolutePath(), picPath);
                        if (file2 != null && file2.exists()) {
                            // Only the UI thread touches the list and the adapter; the background
                            // thread just compresses.
                            Run.onUiAsync(new Action() {
                                @Override
                                public void call() {
                                    // Inserting at size() - 1 puts the photo just before the
                                    // sentinel.
                                    imageList.add(imageList.size() - 1, file2.getAbsolutePath());
                                    mAdapter.notifyDataSetChanged();
                                    mRecyclerView.scrollToPosition(imageList.size() - 1);
                                }
                            });
                            // Only the camera shot is deleted here; a source file picked from the
                            // gallery is left in place.
                            if (isFromCamera) //删除非压缩的文件
                                file1.delete();
                        } else {
                            showSaveFailed();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showSaveFailed();
                    }
                }
            }).start();
        }

    }

    private void showSaveFailed() {
        Run.onUiAsync(new Action() {
            @Override
            public void call() {
                MyApplication.showToast("图片处理失败");
            }
        });
    }

    /**
     * The host activity must forward the result for RESULT_LOAD_IMAGE, with its intent, to
     * addPhoto.
     */
    public void addPhotoByLocal() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        ((AppCompatActivity) mContext).startActivityForResult(intent, RESULT_LOAD_IMAGE);
    }

    class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public Adapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // The sentinel row never shows a delete button.
            if ("clickPhoto".equals(item)) {
                helper.setGone(R.id.phote_delete, false);
                // getItemCount counts the sentinel, so with maxSize 6 the add button hides at 6
                // photos (7 items) and shows at 5 (6 items).
                if (getItemCount() > maxSize) {
                    helper.setGone(R.id.photo, false);
                } else {
                    helper.setGone(R.id.photo, true);
                    helper.setImageResource(R.id.photo, R.drawable.photo_add);
                    helper.addOnClickListener(R.id.photo);
                }
            } else {
                helper.setGone(R.id.phote_delete, true);
                helper.addOnClickListener(R.id.phote_delete);
                ImageView viewById = helper.getView(R.id.photo);
                Glide.with(mContext)
                        .load(item)
                        .apply(new RequestOptions().centerCrop())
                        .into(viewById);
            }
        }
    }

    /**
     * Joins only file names, without directories, using '#': paths /a/x.jpg and /b/y.jpg give
     * "x.jpg#y.jpg". The trailing '#' is trimmed when there is at least one photo; with none the
     * result is empty.
     */
    public String getImageListString() {
        List<String> list = getImageList();
        StringBuilder imageUrl = new StringBuilder();
        if (list != null) {
            for (String s : list) {
                imageUrl.append(s.substring(s.lastIndexOf("/") + 1))
                        .append("#");
            }
            if (list.size() > 0) {
                imageUrl = new StringBuilder(imageUrl.substring(0, imageUrl.length() - 1));
            }
        }
        return imageUrl.toString();
    }

    /**
     * The sentinel is added back right after clearing so the add button stays.
     */
    public void clearImageList() {
        imageList.clear();
        imageList.add("clickPhoto");
        mAdapter.notifyDataSetChanged();
    }

    public void setImageList(List<String> images) {
        imageList.clear();
        if (images != null)
            imageList.addAll(images);
        imageList.add("clickPhoto");
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Reverses getImageListString by putting the img directory in front of each name, so
     * "x.jpg#y.jpg" becomes two paths there. Empty pieces, as from "" or "x.jpg##y.jpg", are
     * skipped, and a null argument leaves the list unchanged.
     */
    public void setImageListByString(String images) {
        if (images != null) {
            String[] str = images.split("#");
            List<String> l_path = new ArrayList<>();
            for (String s : str) {
                String filePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/SampleCorp/img/" + s;
                if (!TextUtils.isEmpty(s))
                    l_path.add(filePath);
            }
            setImageList(l_path);
        }
    }

    /**
     * Returns a subList view without the sentinel that is backed by imageList: writes to it reach
     * imageList, and it stops being usable once imageList is structurally changed. It is null only
     * if the sentinel is missing.
     */
    public List<String> getImageList() {
        if (imageList.size() >= 1)
            return imageList.subList(0, imageList.size() - 1);
        else
            return null;
    }

    private String handleImageBeforeKitKat(Intent data) {
        String imagePath = getImagePath(data.getData(), null);
        return imagePath;
    }

    public OnItemRemoveClick getOnItemRemoveClick() {
        return onItemRemoveClick;
    }

    public void setOnItemRemoveClick(OnItemRemoveClick onItemRemoveClick) {
        this.onItemRemoveClick = onItemRemoveClick;
    }

    /**
     * Called by the delete handler with the removed path, after its file is deleted and before the
     * entry leaves the list.
     */
    public interface OnItemRemoveClick {
        void remove(String path);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private String handleImgeOnKitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        // Document URIs are resolved by authority: media ids are looked up in MediaStore and
        // downloads ids through the public downloads URI; any other authority leaves the path
        // null.
        if (DocumentsContract.isDocumentUri(mContext, uri)) {
            //如果是document类型的Uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media document id looks like "image:42", so the part after ':' is the row id
                // and the selection becomes "_id=42".
                String id = docId.split(":")[1];//解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // The downloads document id is parsed as a long; a non-numeric id leaves the
                // path null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

        } else if ("content".equalsIgnoreCase(uri.getScheme()))
            //如果是content类型的URI,则使用普通方式处理
            imagePath = getImagePath(uri, null);
        else if ("file".equalsIgnoreCase(uri.getScheme()))
            //如果是file类型的URI，直接获取图片路径即可
            imagePath = uri.getPath();
        return imagePath;
    }

    /**
     * Returns the DATA column of the first matching row, or null when the query gives no cursor or
     * no rows; the cursor is closed whether a row was found or not.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = mContext.getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    public void initChoesePhotoDialog() {
        String[] mWays = {"相机拍照", "本地相册"};
        // Item 0 takes a photo and item 1 opens the gallery; the positive button has no listener
        // and only closes the dialog.
        alertDialog = new AlertDialog.Builder(mContext).setTitle("选择拍照方式").setItems(mWays, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    takePhoto();
                } else if (which == 1) {
                    addPhotoByLocal();
                }
                dialog.dismiss();
            }
        }).setPositiveButton("取消", null)
                .create();
    }

    public void setTakePhoto(boolean takePhoto) {
        isTakePhoto = takePhoto;
    }
}
