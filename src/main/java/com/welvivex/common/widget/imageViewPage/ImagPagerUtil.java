/*
 * Builds, in code, a full-screen black dialog holding a ViewPager and a counter label at the
 * bottom. The inline adapter makes one ImageView per entry, loads it with Glide, and closes the
 * dialog when the image is tapped. A page listener keeps the counter in step. The constructor sets
 * the first page and label, and show makes the dialog visible.
 */
package com.welvivex.common.widget.imageViewPage;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.welvivex.gelink.net.uploadfile.UpLoadFileUtil;

import java.util.List;

/**
 * Full-screen pager over pictures, opened at position, with an "n/total" count; a tap closes it.
 * type 0: the entries are local paths or URLs; type 1: they are stored file names of imgPackage,
 * shown through UpLoadFileUtil.getImageUrl.
 */
public class ImagPagerUtil {
    private final Dialog dialog;

    public ImagPagerUtil(AppCompatActivity activity, List<String> images, int position, int type, String imgPackage) {
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(activity);
        TextView count = new TextView(activity);
        count.setTextColor(Color.WHITE);
        // Bottom padding lifts the counter off the screen edge.
        count.setPadding(0, 0, 0, 48);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The captured list is read on each call, so the page count follows the caller's
                // list at that moment.
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull android.view.View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                ImageView image = new ImageView(activity);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String item = images.get(index);
                // type 1 turns the entry into a URL through UpLoadFileUtil with imgPackage; any
                // other type loads the entry as given.
                Glide.with(activity).load(type == 1 ? UpLoadFileUtil.getImageUrl(imgPackage, item) : item).into(image);
                image.setOnClickListener(v -> dialog.dismiss());
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((android.view.View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                count.setText((index + 1) + "/" + images.size());
            }
        });
        // Clamps position into the list: with 4 images, 9 becomes 3 and -1 becomes 0; with no
        // images it is 0.
        int start = Math.max(0, Math.min(position, images.size() - 1));
        pager.setCurrentItem(start, false);
        // The label is set here for the starting page, shown as start + 1, and left empty when
        // there are no images.
        count.setText(images.isEmpty() ? "" : (start + 1) + "/" + images.size());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(count, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        dialog.setContentView(root);
    }

    public void show() {
        dialog.show();
    }
}
