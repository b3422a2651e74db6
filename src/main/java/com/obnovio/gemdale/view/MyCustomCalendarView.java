/*
 * Month grid for the calendar library. Selected days and marked (scheme) days are drawn as filled
 * rectangles inset by mPadding on every side. The day number is moved up and the scheme text is
 * written beneath it. Sizes are given in dp and converted to pixels once, in the constructor.
 */
package com.obnovio.gemdale.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * 功能:日历view布局
 */

public class MyCustomCalendarView extends MonthView {
    private Paint mTextPaint = new Paint();

    private float mRadio;           //圆点半径
    private int mPadding;           //选中背景距离边缘距离
    private Paint mSchemeBasicPaint = new Paint();
    private float mSchemeBaseLine;

    public MyCustomCalendarView(Context context) {
        super(context);

        mTextPaint.setTextSize(dipToPx(context, 8f));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);

        mRadio = dipToPx(getContext(), 7);
        // This inset is shared by the selected and scheme rectangles, so both fill the same area
        // of a cell.
        mPadding = dipToPx(getContext(), 4);
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();


        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; for example, 7dp at density 1.5
     * gives 10.5 + 0.5, which is 11.
     */
    private static int dipToPx(Context context, float dip) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xff108cd4);
        // Example: a cell at (0,0) that is 100 by 80 with padding 11 fills (11,11) to (89,69).
        canvas.drawRect(x + mPadding, y + mPadding,x+mItemWidth-mPadding, y+mItemHeight-mPadding,
                mSelectedPaint);

        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + mItemWidth / 2;    //中点x坐标

        mSchemePaint.setStyle(Paint.Style.FILL);
        // Each day carries its own scheme color, so marked days can differ in color.
        mSchemePaint.setColor(calendar.getSchemeColor());//如果单独标记颜色、则会使用单独标记的颜色、
        canvas.drawRect(x + mPadding, y + mPadding, x + mItemWidth - mPadding, y + mItemHeight - mPadding,     //绘制小背景
                mSchemePaint);

        canvas.drawText(calendar.getScheme(), cx, y + mItemHeight / 10 + mTextBaseLine //绘制小背景文字
                ,mSelectedLunarTextPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final int cx = x + mItemWidth / 2;
        // The day number moves up by a sixth of the cell height. With mItemHeight 60, its baseline
        // is at y - 10 + mTextBaseLine, while the scheme text below sits at y + 6 + mTextBaseLine,
        // a 16px gap.
        final int top = y - mItemHeight / 6;

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    mSelectTextPaint);
        } else {
            //非选中状态
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }

        if (hasScheme) {
            // This sets the shared mSelectedLunarTextPaint to black, and onDrawScheme draws with
            // the same paint, so scheme text keeps whatever color was set last.
            mSelectedLunarTextPaint.setColor(0xff000000);
            canvas.drawText(calendar.getScheme(), cx, mTextBaseLine+y+
                    mItemHeight/10,mSelectedLunarTextPaint);
        }
    }
}
