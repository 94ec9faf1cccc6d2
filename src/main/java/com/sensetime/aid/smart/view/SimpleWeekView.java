package com.sensetime.aid.smart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.WeekView;

import java.util.Calendar;

import w2.a_2;

public class SimpleWeekView extends WeekView {

    public int circleRadius;

    public SimpleWeekView(Context context) {
        super(context);
    }


    @Override
    public void p() {
        // Same sizing as the month view: a min(q, p) of 104 gives 40 after integer division.
        circleRadius = Math.min(q, p) / 5 * 2;
        h.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void u(Canvas canvas, a_2 calendar, int x) {
        // Week rows have no y offset, so circles are centred at p / 2.
        canvas.drawCircle(x + q / 2, p / 2, circleRadius, h);
    }

    @Override
    public boolean v(Canvas canvas, a_2 calendar, int x, boolean hasScheme) {
        int cx = x + q / 2;
        int cy = p / 2;
        canvas.drawCircle(cx, cy, circleRadius, i);
        return false;
    }

    @Override
    public void w(Canvas canvas, a_2 calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = r;
        int cx = x + q / 2;
        // Forced to 40 px on every call.
        b.setTextSize(40);
        c.setTextSize(40);
        l.setTextSize(40);
        k.setTextSize(40);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    k);
        } else if (hasScheme) {
            // With a scheme, every day except the current one uses j, regardless of month.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? l : j);

        } else {

            Calendar date = Calendar.getInstance();
            date.set(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            Calendar today = Calendar.getInstance();
            // Same one-month raise as the month view. Used only for the after() test.
            today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));

            // Unlike the month view, only current-month days after that shifted today use c. All
            // other days, including other months, use b.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? l :
                            calendar.isCurrentMonth() && date.after(today) ? c : b);
        }


    }
}
