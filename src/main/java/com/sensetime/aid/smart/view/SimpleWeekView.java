package com.sensetime.aid.smart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.WeekView;

import java.util.Calendar;

public class SimpleWeekView extends WeekView {

    public int circleRadius;

    public SimpleWeekView(Context context) {
        super(context);
    }


    @Override
    public void onPreviewHook() {
        // Same sizing as the month view: a min(mItemWidth, mItemHeight) of 104 gives 40 after integer division.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDrawScheme(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x) {
        // Week rows have no y offset, so circles are centred at mItemHeight / 2.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, circleRadius, mSchemePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        // Forced to 40 px on every call.
        mCurMonthTextPaint.setTextSize(40);
        mOtherMonthTextPaint.setTextSize(40);
        mCurDayTextPaint.setTextSize(40);
        mSelectTextPaint.setTextSize(40);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);
        } else if (hasScheme) {
            // With a scheme, every day except the current one uses mSchemeTextPaint, regardless of month.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mSchemeTextPaint);

        } else {

            Calendar date = Calendar.getInstance();
            date.set(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            Calendar today = Calendar.getInstance();
            // Same one-month raise as the month view. Used only for the after() test.
            today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));

            // Unlike the month view, only current-month days after that shifted today use mOtherMonthTextPaint.
            // All other days, including other months, use mCurMonthTextPaint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && date.after(today) ? mOtherMonthTextPaint : mCurMonthTextPaint);
        }


    }
}
