// A stand-in for haibin CalendarView (com.haibin:calendarview), written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Draws the current week as one row of day cells through the subclass hooks; today is selected.
 */
public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        measureCells(1);
        java.util.Calendar date = java.util.Calendar.getInstance();
        int month = date.get(java.util.Calendar.MONTH);
        date.add(java.util.Calendar.DAY_OF_MONTH, 1 - date.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 7; i++) {
            Calendar calendar = day(date, month);
            int x = i * mItemWidth;
            if (calendar.isCurrentDay()) {
                onDrawSelected(canvas, calendar, x, false);
            }
            onDrawText(canvas, calendar, x, false, calendar.isCurrentDay());
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
