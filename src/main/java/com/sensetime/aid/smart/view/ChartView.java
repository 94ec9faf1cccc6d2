/*
 * Paints a bar chart in onDraw from data set through setX, setY and setStepYNumber, each of which
 * calls invalidate. Y labels become grid lines spaced evenly above the baseline, and each row
 * stands for stepYNumber, so bar heights are scaled against stepYNumber times the label count.
 */
package com.sensetime.aid.smart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar chart: one bar per entry along X, with Y labels spaced stepYNumber apart.
 */
public class ChartView extends View {
    public List<ChartEntry> xEntries = new ArrayList<>();
    public String[] yLabels = new String[0];
    public int stepYNumber = 10;
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint();

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(0xFF00D3D0);
        textPaint.setColor(0xFF999999);
        textPaint.setTextSize(24);
        linePaint.setColor(0xFFEEEEEE);
    }

    public static class ChartEntry {
        public String label;
        public float value;
        public float offset;

        public ChartEntry(String label, float value, float offset) {
            this.label = label;
            this.value = value;
            this.offset = offset;
        }

        public Float getValue() {
            return value;
        }
    }

    public void setStepYNumber(int stepYNumber) {
        this.stepYNumber = stepYNumber;
        invalidate();
    }

    public void setX(List<ChartEntry> entries) {
        // Copies the list; setY below keeps the caller's array itself.
        xEntries = new ArrayList<>(entries);
        invalidate();
    }

    public void setY(String[] labels) {
        yLabels = labels;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Margins come from the text size: with size 24, labels get 72 px on the left and the
        // baseline sits 48 px above the bottom.
        float left = textPaint.getTextSize() * 3;
        float bottom = getHeight() - textPaint.getTextSize() * 2;
        int rows = Math.max(yLabels.length, 1);
        // rows + 1 leaves one empty row above the top label; with bottom 400 and three labels
        // rowHeight is 100, giving lines at 300, 200 and 100.
        float rowHeight = bottom / (rows + 1);
        for (int i = 0; i < yLabels.length; i++) {
            float y = bottom - rowHeight * (i + 1);
            canvas.drawLine(left, y, getWidth(), y, linePaint);
            canvas.drawText(yLabels[i], 0, y, textPaint);
        }
        // With no entries only the grid is drawn, and the column division below never divides by
        // zero.
        if (xEntries.isEmpty()) {
            return;
        }
        float column = (getWidth() - left) / xEntries.size();
        float top = (float) stepYNumber * rows;
        for (int i = 0; i < xEntries.size(); i++) {
            ChartEntry entry = xEntries.get(i);
            float x = left + column * i;
            // The value is scaled against top and capped at 1: with stepYNumber 10 and three rows
            // top is 30, so 15 draws 150 px high and 45 reaches the top line.
            float height = top <= 0 ? 0 : Math.min(entry.value / top, 1f) * rowHeight * rows;
            canvas.drawRect(x + column / 4, bottom - height, x + column * 3 / 4, bottom, barPaint);
            canvas.drawText(entry.label == null ? "" : entry.label, x, getHeight() - textPaint.getTextSize() / 2, textPaint);
        }
    }
}
