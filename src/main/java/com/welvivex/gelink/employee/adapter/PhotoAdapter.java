/*
 * Shows image names as center-cropped thumbnails that Glide loads from URLs built with imgpackage.
 * A tap opens a pager over the whole list at the tapped position.
 */
package com.welvivex.gelink.employee.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvivex.common.widget.imageViewPage.ImagPagerUtil;
import com.welvivex.gelink.R;
import com.welvivex.gelink.net.uploadfile.UpLoadFileUtil;

import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    private String imgpackage;

    public PhotoAdapter(Context context, List<String> ints, String imgpackage) {
        super(R.layout.cell_photo, ints);
        this.context = context;
        this.imgpackage = imgpackage;
        setOnItemClickListener((adapter, view, position) -> {
            // The context must be an AppCompatActivity, or this cast fails. The pager gets the
            // same list and imgpackage, so it resolves the same URLs.
            new ImagPagerUtil((AppCompatActivity) context, ints, position, 1, imgpackage).show();
        });

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        String image = UpLoadFileUtil.getImageUrl(imgpackage, item);
        ImageView imageView = helper.getView(R.id.photo);
        // A failed load shows R.drawable.error instead.
        Glide.with(context).load(image).apply(new RequestOptions().centerCrop().error(R.drawable.error)).into(imageView);
    }
}
