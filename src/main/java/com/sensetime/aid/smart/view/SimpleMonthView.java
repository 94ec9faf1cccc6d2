package com.sensetime.aid.smart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;

import java.util.Calendar;

import w2.a_2;

public class SimpleMonthView extends MonthView {

    public int circleRadius;

    public SimpleMonthView(Context context) {
        super(context);
    }

    @Override
    public void p(int w, int h) {

    }

    @Override
    public void q() {
        // Integer division runs before the multiply. A min(q, p) of 104 gives 104 / 5 = 20, then
        // 40.
        circleRadius = Math.min(q, p) / 5 * 2;
        h.setStyle(Paint.Style.STROKE);
    }

    @Override

    public void u(Canvas canvas, a_2 calendar, int x, int y) {
        canvas.drawCircle(x + q / 2, y + p / 2, circleRadius, h);
    }

    @Override
    public boolean v(Canvas canvas, a_2 calendar, int x, int y, boolean hasScheme) {
        int cx = x + q / 2;
        int cy = y + p / 2;
        canvas.drawCircle(cx, cy, circleRadius, i);
        return false;
    }

    @Override
    public void w(Canvas canvas, a_2 calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baseLineY = r + y;
        int cx = x + q / 2;
        // Text sizes are forced to 40 px on every call, overriding any earlier setting of these
        // paints.
        b.setTextSize(40);
        c.setTextSize(40);
        l.setTextSize(40);
        k.setTextSize(40);
        // Paint precedence is selected first, then scheme, then plain. Within the last two, the
        // current day uses l.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baseLineY,
                    k);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLineY,
                    calendar.isCurrentDay() ? l :
                            calendar.isCurrentMonth() ? j : c);

        } else {

            Calendar date = Calendar.getInstance();
            // date takes getMonth() as is, while today has its month raised by one. The pair is
            // used only for the after() test below.
            date.set(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            Calendar today = Calendar.getInstance();
            today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH)+1, today.get(Calendar.DAY_OF_MONTH));

            // Current-month days up to that shifted today use b. Later days and other months use
            // c.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLineY,
                    calendar.isCurrentDay() ? l :
                            calendar.isCurrentMonth() && (!date.after(today)) ? b : c);
        }
    }
}
