/*
 * Paints a gauge in onDraw: a full grey track first, then a coloured arc over it whose sweep is
 * the share of maxValues that currentValues takes, and the truncated value as text in the centre.
 */
package com.sensetime.aid.smart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An arc gauge (270 degrees) with the current percentage written in its middle.
 */
public class ColorArcProgressBar extends View {
    public float maxValues = 100;
    public float currentValues;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arc = new RectF();

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(0xFFE8E8E8);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF00D3D0);
        textPaint.setColor(0xFF333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCurrentValues(float currentValues) {
        // Clamps into 0..maxValues, so with the default maximum 150 becomes 100 and -5 becomes 0.
        this.currentValues = Math.max(0, Math.min(currentValues, maxValues));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Everything scales from the shorter side; on a 300 by 200 view size is 200, the stroke 20
        // and the text 40, drawn in the top-left square.
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10;
        trackPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        textPaint.setTextSize(size / 5);
        // The bounds are inset by a full stroke width so the thick rounded stroke stays inside the
        // view.
        arc.set(stroke, stroke, size - stroke, size - stroke);
        canvas.drawArc(arc, 135, 270, false, trackPaint);
        // At 135 degrees the arc starts lower left; a value of 50 of 100 sweeps 135 degrees,
        // ending straight up.
        canvas.drawArc(arc, 135, 270 * currentValues / maxValues, false, progressPaint);
        canvas.drawText((int) currentValues + "%", size / 2, size / 2 + textPaint.getTextSize() / 3, textPaint);
    }
}
