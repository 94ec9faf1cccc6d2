/*
 * Draws the day cells of a month grid from the calendar library. Days with a scheme get a stroked
 * ring, the selected day gets a circle in the selected paint, and the day number is centred in its
 * cell. onPreviewHook sets the radius that both circle methods then use. onDrawText picks the text
 * paint from selection, scheme, current day and a comparison with today.
 */
package com.sensetime.aid.smart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;

import java.util.Calendar;

public class SimpleMonthView extends MonthView {

    public int circleRadius;

    public SimpleMonthView(Context context) {
        super(context);
    }

    @Override
    public void onLoopStart(int w, int h) {

    }

    @Override
    public void onPreviewHook() {
        // Integer division runs before the multiply. A min(mItemWidth, mItemHeight) of 104 gives 104 / 5 = 20, then
        // 40.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        // The stroke style makes scheme circles rings, not filled discs; mSelectedPaint keeps its
        // own style.
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override

    public void onDrawScheme(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y) {
        // The circle is centred in the cell, so a 104 by 120 cell at (0, 0) is centred at (52,
        // 60).
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, mSchemePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baseLineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        // The size 40 is reapplied to four paints on every draw; mSchemeTextPaint keeps whatever
        // size it already has.
        mCurMonthTextPaint.setTextSize(40);
        mOtherMonthTextPaint.setTextSize(40);
        mCurDayTextPaint.setTextSize(40);
        mSelectTextPaint.setTextSize(40);
        // Paint precedence is selected first, then scheme, then plain. Within the last two, the
        // current day uses mCurDayTextPaint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baseLineY,
                    mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {

            // Both instances keep the current time of day from getInstance. today keeps its year
            // and day, while its month field goes up by one; in December, 11 becomes 12, which a
            // lenient Calendar rolls to January of the next year.
            Calendar date = Calendar.getInstance();
            date.set(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            Calendar today = Calendar.getInstance();
            today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH)+1, today.get(Calendar.DAY_OF_MONTH));

            // Current-month days up to that shifted today use mCurMonthTextPaint. Later days and other
            // months use mOtherMonthTextPaint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && (!date.after(today)) ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
