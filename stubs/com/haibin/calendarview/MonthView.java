// A stand-in for haibin CalendarView (com.haibin:calendarview), written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Draws the current month as a 6x7 grid of day cells through the subclass hooks; today is selected.
 */
public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        measureCells(6);
        onLoopStart(mItemWidth, mItemHeight);
        java.util.Calendar date = java.util.Calendar.getInstance();
        int month = date.get(java.util.Calendar.MONTH);
        date.set(java.util.Calendar.DAY_OF_MONTH, 1);
        date.add(java.util.Calendar.DAY_OF_MONTH, 1 - date.get(java.util.Calendar.DAY_OF_WEEK));
        // This stub always draws the month of today, with today as the only selected cell, and
        // never calls onDrawScheme; the library draws the month its pager shows.
        for (int i = 0; i < 42; i++) {
            Calendar calendar = day(date, month);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            if (calendar.isCurrentDay()) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, false, calendar.isCurrentDay());
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    protected abstract void onLoopStart(int x, int y);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
