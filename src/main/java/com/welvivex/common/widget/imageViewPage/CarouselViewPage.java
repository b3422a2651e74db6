/*
 * Shows an auto-advancing, endlessly wrapping ViewPager of plain images, with indicator dots drawn
 * over it. Addresses added through addImageList or addImageUrl go into the widget's own list,
 * which sizes the dots, and into the adapter, which pads the real pages with a mirror page at each
 * end. Once scrolling settles, a page listener jumps silently from a mirror to the matching real
 * page. A self-reposting Runnable moves the pager every 4000 ms until a touch pauses it.
 */
package com.welvivex.common.widget.imageViewPage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.welvivex.utils.UiTool;

import java.util.ArrayList;
import java.util.List;

public class CarouselViewPage extends ViewPager {

    private ScalePagerAdapter pagerAdapter;

    public int color = Color.WHITE;
    public int circleHeight;
    public int circleRadius;
    public int circleSpace;

    /**
     * One Paint shared by all instances; drawPoint resets it for every circle.
     */
    private static final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Adapter slot with the image address and its ImageView, cached after first creation.
     */
    private class  ImageData{
        String imgageUri;
        ImageView imageView;
    }

    // The first and last entries mirror the last and first real items so the pager can wrap around.
    private class ScalePagerAdapter extends PagerAdapter {
        /**
         * After an insert, index 0 copies the last real address and the last index copies the
         * first, with the real addresses between them.
         */
        private List<ImageData> imageDataList = new ArrayList<>();
        /**
         * The placeholders become the mirrors; with no addresses getCount stays zero.
         */
        public ScalePagerAdapter(List<String> uris) {
            imageDataList.add(new ImageData());
            imageDataList.add(new ImageData());
            addList(uris);
        }

        void addList(List<String> uris) {
            if (uris != null && uris.size() > 0) {
                for (String uri : uris) {
                    ImageData imageData = new ImageData();
                    imageData.imgageUri = uri;
                    imageDataList.add(imageDataList.size() - 1, imageData);
                }
                // Mirrors are rebuilt as fresh slots: a, b give [placeholder, a, b, placeholder],
                // then [b copy, a, b, a copy].
                ImageData id1 = new ImageData();
                id1.imgageUri = imageDataList.get(1).imgageUri;
                imageDataList.set(imageDataList.size() - 1, id1);

                ImageData id2 = new ImageData();
                id2.imgageUri = imageDataList.get(imageDataList.size() - 2).imgageUri;
                imageDataList.set(0, id2);
            }
        }

        void addListData(List<String> uris) {
            addList(uris);
            notifyDataSetChanged();
            // Returns to index 1, the first real page.
            setCurrentItem(1);
        }

        /**
         * Empty or null addresses are ignored; otherwise the item is inserted before the trailing
         * mirror and both mirrors are rebuilt.
         */
        void addData(String uris) {
            if (!TextUtils.isEmpty(uris)) {
                ImageData imageData = new ImageData();
                imageData.imgageUri = uris;
                imageDataList.add(imageDataList.size() - 1, imageData);

                ImageData id1 = new ImageData();
                id1.imgageUri = imageDataList.get(1).imgageUri;
                imageDataList.set(imageDataList.size() - 1, id1);

                ImageData id2 = new ImageData();
                id2.imgageUri = imageDataList.get(imageDataList.size() - 2).imgageUri;
                imageDataList.set(0, id2);
                notifyDataSetChanged();
                setCurrentItem(1);
            }
        }

        @Override
        public int getCount() {
            // Only placeholders means no pages; n addresses give n + 2 pages.
            if (imageDataList.size() < 3) {
                return 0;
            }
            return imageDataList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view==object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Forces all pages to be rebuilt on refresh; real slots reuse their cached ImageView.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = imageDataList.get(position).imageView;
            if (imageView == null) {
                imageView = new ImageView(getContext());

                // The address goes to Glide unencoded, and a failure leaves the ImageView blank.
                Glide.with(getContext()).load(imageDataList.get(position).imgageUri).apply(new RequestOptions()
                        .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
                imageDataList.get(position).imageView = imageView;
            }
            container.addView(imageView);
            return imageView;
        }
    }

    private Runnable autoScrollRunnable;
    private boolean stopAutoScroll;
    /**
     * Real index of the filled dot.
     */
    private int SelectPostion;

    /**
     * Every added address; its size is the dot count.
     */
    private List<String> imageUrl = new ArrayList<>();

    public CarouselViewPage(Context context) {
        super(context);
        init();
    }

    public CarouselViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    void init() {

        circleRadius = UiTool.dip2px(getContext(),3);
        circleSpace = UiTool.dip2px(getContext(),2);
        mPaint.setColor(color);

        pagerAdapter = new CarouselViewPage.ScalePagerAdapter(imageUrl);
        setAdapter(pagerAdapter);
        setOffscreenPageLimit(3);

        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Handles only scrolls that settle exactly on a page.
                if (positionOffset == 0) {
                    if (position == 0) {
                        // With two addresses the count is 4: index 0 jumps to 2 and index 3 jumps
                        // to 1.
                        setCurrentItem(getAdapter().getCount()-2, false);
                    } else if (position == getAdapter().getCount()-1){
                        setCurrentItem(1, false);
                    } else {
                        // Set only in this branch, when the settled page is real: position 2 gives
                        // dot 1.
                        SelectPostion = position - 1;
                        invalidate();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageSelected(int position) {}
        });
        autoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                if (!stopAutoScroll) {
                    // Leading mirror moves to 2, and the last real page or the trailing mirror
                    // animates back to 1; otherwise it advances one page.
                    if (getCurrentItem() == 0) {
                        CarouselViewPage.this.setCurrentItem(2);
                    } else if (getCurrentItem() == getAdapter().getCount()-1 ||
                            getCurrentItem() == getAdapter().getCount() - 2) {
                        CarouselViewPage.this.setCurrentItem(1);
                    } else {
                        CarouselViewPage.this.setCurrentItem(getCurrentItem() + 1);
                    }
                    // Stops reposting once a touch has set stopAutoScroll.
                    postDelayed(autoScrollRunnable, 4000);
                }
            }
        };
        postDelayed(autoScrollRunnable, 4000);
    }

    /**
     * A null list is ignored; an empty one still refreshes and returns to page 1.
     */
    public void addImageList(List<String> imageUrl) {
        if (imageUrl != null) {
            this.imageUrl.addAll(imageUrl);
            pagerAdapter.addListData(imageUrl);
        }
    }

    public void addImageUrl(String  imageUrl) {
        // Empty addresses never reach either list, so the dot count matches the real pages.
        if (!TextUtils.isEmpty(imageUrl)) {
            this.imageUrl.add(imageUrl);
            pagerAdapter.addData(imageUrl);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The dots are painted after the pages so they stay visible.
        super.draw(canvas);
        onDraw2(canvas);
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    void onDraw2(Canvas canvas) {
        for (int i = 0; i < imageUrl.size(); i++) {
            int cy = this.getHeight() - UiTool.dip2px(getContext(),10);
            int w = circleRadius * 2 * imageUrl.size() + (imageUrl.size() - 1) * circleSpace;
            // Each center is one diameter plus a gap past the previous one, starting where the
            // centered row begins; getScrollX offsets the pager's own scroll.
            int cx = getScrollX() + (this.getWidth() - w) / 2 + (circleSpace + circleRadius * 2) * i;
            drawPoint(canvas, i, cx, cy);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press pauses auto-scroll and cancels the pending run.
                stopAutoScroll = true;
                removeCallbacks(autoScrollRunnable);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopAutoScroll = false;
                removeCallbacks(autoScrollRunnable);
                // Release or cancel restarts a single 4000 ms wait.
                postDelayed(autoScrollRunnable, 4000);
                break;
        }
        return super.onTouchEvent(ev);
    }

    void drawPoint(Canvas canvas, int pos, int cx, int cy) {
        // A filled circle marks the current real page, and outlines mark the rest.
        if (SelectPostion == pos) {
            mPaint.setStyle(Paint.Style.FILL);
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
        }
        mPaint.setColor(color);
        canvas.drawCircle(cx,cy,circleRadius,mPaint);
    }
}
