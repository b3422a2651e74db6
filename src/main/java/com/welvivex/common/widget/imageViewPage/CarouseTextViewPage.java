/*
 * Shows an auto-advancing, endlessly wrapping ViewPager of image-and-caption pages, with a row of
 * indicator dots drawn over it. Callers append items through addImageList or addImageUrl. Each
 * item goes into the widget's own list, which sizes the dots, and into the adapter, which pads the
 * real pages with one mirror page at each end. A page listener jumps silently from a mirror to the
 * matching real page once scrolling settles, and a self-reposting Runnable moves the pager every
 * 4000 ms until a touch pauses it. SelectPostion carries the selected real index from the listener
 * to the dot drawing.
 */
package com.welvivex.common.widget.imageViewPage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.welvivex.common.R;
import com.welvivex.utils.UiTool;

import java.util.ArrayList;
import java.util.List;

public class CarouseTextViewPage extends ViewPager {

    private ScalePagerAdapter pagerAdapter;
    public int color = Color.WHITE;
    public int circleHeight;
    public int circleRadius;
    public int circleSpace;

    /**
     * Static, so every instance shares one Paint; drawPoint resets style and color before each
     * circle, so each widget still draws with its own color field.
     */
    private static final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ItemClickListener itemClickListener;

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the zero-based index of the tapped real item.
     */
    public interface  ItemClickListener{
        void onItemClick(int pos);
    }

    /**
     * One adapter slot holding the image address and caption, plus the page view cached after its
     * first inflation.
     */
    private class  ImageData{
        String imgageUri;
        String text;
        View view;
        ImageView imageView;
        TextView textView;
    }

    /**
     * Caller-facing item; the adapter reads the image address and caption, and the third
     * constructor argument is stored in Url.
     */
    public static class Data{
        public String getImgageUrl() {
            return imgageUrl;
        }

        public void setImgageUrl(String imgageUrl) {
            this.imgageUrl = imgageUrl;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        String imgageUrl;
        String text;
        String Url;

        public Data(){}
        public Data(String imgageUrl, String text, String url) {
            this.imgageUrl = imgageUrl;
            this.text = text;
            Url = url;
        }
    }

    // The first and last entries mirror the last and first real items so the pager can wrap around.
    private class ScalePagerAdapter extends PagerAdapter {
        /**
         * Once any real item is added, index 0 copies the last real item, the last index copies
         * the first real item, and the real items sit between them.
         */
        private List<ImageData> imageDataList = new ArrayList<>();
        /**
         * The two empty placeholders become the mirror slots; with a null or empty list they stay
         * empty and getCount reports zero pages.
         */
        public ScalePagerAdapter(List<Data> datas) {
            imageDataList.add(new ImageData());
            imageDataList.add(new ImageData());
            addList(datas);
        }

        void addList(List<Data> datas) {
            if (datas != null && datas.size() > 0) {
                for (Data uri : datas) {
                    ImageData imageData = new ImageData();
                    imageData.imgageUri = uri.getImgageUrl();
                    imageData.text = uri.getText();
                    // Inserting before the last slot keeps the trailing mirror at the end and
                    // preserves the caller's order.
                    imageDataList.add(imageDataList.size() - 1, imageData);
                }
                // Both mirrors are rebuilt as fresh copies without cached views. Example: A, B, C
                // give [placeholder, A, B, C, placeholder], then [C copy, A, B, C, A copy].
                ImageData id1 = new ImageData();
                id1.imgageUri = imageDataList.get(1).imgageUri;
                id1.text = imageDataList.get(1).text;
                imageDataList.set(imageDataList.size() - 1, id1);

                ImageData id2 = new ImageData();
                id2.imgageUri = imageDataList.get(imageDataList.size() - 2).imgageUri;
                id2.text = imageDataList.get(imageDataList.size() - 2).text;
                imageDataList.set(0, id2);
            }
        }

        void addListData(List<Data> datas) {
            addList(datas);
            notifyDataSetChanged();
            // Index 1 is the first real page, so the pager never rests on a mirror after a
            // refresh.
            setCurrentItem(1);
        }

        /**
         * Example: [C', A, B, C, A'] plus D becomes [C', A, B, C, D, A'], then the mirrors are
         * rebuilt to [D', A, B, C, D, A'].
         */
        void addData(Data data) {
            if (data != null) {
                ImageData imageData = new ImageData();
                imageData.imgageUri = data.getImgageUrl();
                imageData.text = data.getText();
                imageDataList.add(imageDataList.size() - 1, imageData);

                ImageData id1 = new ImageData();
                id1.imgageUri = imageDataList.get(1).imgageUri;
                id1.text = imageDataList.get(1).text;
                imageDataList.set(imageDataList.size() - 1, id1);

                ImageData id2 = new ImageData();
                id2.imgageUri = imageDataList.get(imageDataList.size() - 2).imgageUri;
                id2.text = imageDataList.get(imageDataList.size() - 2).text;
                imageDataList.set(0, id2);
                notifyDataSetChanged();
                setCurrentItem(1);
            }
        }

        @Override
        public int getCount() {
            // Fewer than three slots means only placeholders exist; otherwise n items give n + 2
            // pages, counting both mirrors.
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
            // Every page is destroyed and re-instantiated on notifyDataSetChanged; real slots hand
            // back their cached view, and the rebuilt mirror slots inflate new ones.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = imageDataList.get(position).view;
            if (itemView == null) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_txviewpager,null);
                ImageView imageView = view.findViewById(R.id.page_image);
                TextView tv = view.findViewById(R.id.page_text);
                tv.setText(imageDataList.get(position).text);
                String url = imageDataList.get(position).imgageUri;

                // Percent-encodes characters outside the listed set, such as spaces, while keeping
                // URL delimiters and existing escapes.
                url = Uri.encode(url, "@#&=*+-_.,:!?()/~'%;$[]");

                // The default drawable stands in for a failed load or a null address.
                Glide.with(getContext()).load(url).apply(new RequestOptions().error(R.drawable.defoutpic).fallback(R.drawable.defoutpic)
                        .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);

                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            // Subtracting the leading mirror gives a real index: page 1 reports 0.
                            itemClickListener.onItemClick(position - 1);
                        }
                    }
                });
                itemView = view;
                imageDataList.get(position).view = itemView;
            }
            container.addView(itemView);
            return itemView;
        }
    }

    private Runnable autoScrollRunnable;
    /**
     * Set while a finger is down, so a run already queued stops reposting itself.
     */
    private boolean stopAutoScroll;
    /**
     * Zero-based real index of the filled dot.
     */
    private int SelectPostion;

    /**
     * Every added item in order; its size sets the dot count.
     */
    private List<Data> imageUrl = new ArrayList<>();

    public CarouseTextViewPage(Context context) {
        super(context);
        init();
    }

    public CarouseTextViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    void init() {

        circleRadius = UiTool.dip2px(getContext(),3);
        circleSpace = UiTool.dip2px(getContext(),2);
        mPaint.setColor(color);

        pagerAdapter = new CarouseTextViewPage.ScalePagerAdapter(imageUrl);
        setAdapter(pagerAdapter);
        // Keeps up to three pages on each side attached, so their cached views stay in the
        // container.
        setOffscreenPageLimit(3);

        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Acts only when a scroll has settled exactly on a page.
                if (positionOffset == 0) {
                    if (position == 0) {
                        // With three items the count is 5, so index 0 jumps to 3 and index 4 jumps
                        // to 1, both without animation.
                        setCurrentItem(getAdapter().getCount()-2, false);
                    } else if (position == getAdapter().getCount()-1){
                        setCurrentItem(1, false);
                    }
                    // Read after any jump, so a mirror resolves to its real page: index 4 becomes
                    // 1, giving 0.
                    SelectPostion = getCurrentItem() - 1;
                    invalidate();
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
                    // From the leading mirror it moves to 2. From the last real page or the
                    // trailing mirror it animates back to 1 instead of passing through the mirror.
                    // Otherwise it advances one page.
                    if (getCurrentItem() == 0) {
                        CarouseTextViewPage.this.setCurrentItem(2);
                    } else if (getCurrentItem() == getAdapter().getCount()-1 ||
                            getCurrentItem() == getAdapter().getCount() - 2) {
                        CarouseTextViewPage.this.setCurrentItem(1);
                    } else {
                        CarouseTextViewPage.this.setCurrentItem(getCurrentItem() + 1);
                    }
                    // Reposts only while not paused; after a touch, onTouchEvent restarts the
                    // chain.
                    postDelayed(autoScrollRunnable, 4000);
                }
            }
        };
        postDelayed(autoScrollRunnable, 4000);
    }

    /**
     * Null is ignored, but even an empty list refreshes the adapter and returns to page 1.
     */
    public void addImageList(List<Data> imageUrl) {
        if (imageUrl != null) {
            this.imageUrl.addAll(imageUrl);
            pagerAdapter.addListData(imageUrl);
        }
    }

    public void addImageUrl(Data  imageUrl) {
        // Empty or null addresses are skipped; the Data itself must not be null, because its
        // getter is called first.
        if (!TextUtils.isEmpty(imageUrl.getImgageUrl())) {
            this.imageUrl.add(imageUrl);
            pagerAdapter.addData(imageUrl);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Drawn after super.draw, so the dots sit over the page content.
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
            // The row is n dots of diameter 2r plus n − 1 gaps: with r = 6, space = 4 and three
            // dots, w = 36 + 8 = 44.
            int w = circleRadius * 2 * imageUrl.size() + (imageUrl.size() - 1) * circleSpace;
            // getScrollX keeps the row fixed on screen while the pager scrolls; with width 400,
            // the centers sit at 178, 194 and 210 past the scroll offset.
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
                stopAutoScroll = true;
                removeCallbacks(autoScrollRunnable);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopAutoScroll = false;
                removeCallbacks(autoScrollRunnable);
                // Removing first leaves a single run queued, with a full 4000 ms wait after
                // release.
                postDelayed(autoScrollRunnable, 4000);
                break;
        }
        return super.onTouchEvent(ev);
    }

    void drawPoint(Canvas canvas, int pos, int cx, int cy) {
        // The selected real index is filled and the others are outlined.
        if (SelectPostion == pos) {
            mPaint.setStyle(Paint.Style.FILL);
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
        }
        mPaint.setColor(color);
        canvas.drawCircle(cx,cy,circleRadius,mPaint);
    }
}
