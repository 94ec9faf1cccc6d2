// A stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

/**
 * Draws one slice per entry of its data set, sized by the entry's share of the sum.
 */
public class PieChart extends View {
    public PieData data;
    public final Description description = new Description();
    public final Legend legend = new Legend();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();
    public float rotationAngle = 270;
    public float[] extraOffsets = new float[4];
    public int noDataTextColor;
    public int transparentCircleColor;
    public boolean usePercentValues;
    public boolean drawHoleEnabled = true;
    public boolean drawCenterText = true;
    public boolean drawEntryLabels = true;
    public boolean drawMarkers = true;
    public boolean rotationEnabled = true;
    public boolean highlightPerTapEnabled = true;
    public boolean dragDecelerationEnabled = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    /**
     * This only redraws: no slice is highlighted, and animateY draws at once instead of easing in
     * over the duration as MPAndroidChart does.
     */
    public void highlightValues(Object highlights) {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets = new float[]{left, top, right, bottom};
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        dragDecelerationEnabled = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    /**
     * Only slices are painted; the hole, centre text, labels, values, legend and description set
     * through the flags are never drawn, unlike MPAndroidChart.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getYValueSum() <= 0) {
            return;
        }
        float size = Math.min(getWidth() - extraOffsets[0] - extraOffsets[2], getHeight() - extraOffsets[1] - extraOffsets[3]);
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        oval.set(left, top, left + size, top + size);
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        float start = rotationAngle;
        for (int i = 0; i < set.entries.size(); i++) {
            float sweep = 360f * Math.max(set.entries.get(i).getValue(), 0) / sum;
            paint.setColor(set.getColor(i));
            // sliceSpace is cut from each sweep as degrees, whereas MPAndroidChart takes it as dp
            // of gap between slices.
            canvas.drawArc(oval, start, Math.max(sweep - set.sliceSpace, 0), true, paint);
            start += sweep;
        }
    }
}
