/*
 * Draws circles centred in the view that grow from initialRadius toward a maximum radius while
 * fading out, and redraws itself about every 16 ms. start only raises the running flag and asks
 * for a draw. Each onDraw then adds a circle once a fifth of the duration has passed since the
 * last one, draws every live circle by its age, and drops the ones that are a full duration old.
 * stop clears the flag and all circles at once. The setters only store values, which the next
 * frame reads.
 */
package com.sensetime.aid.smart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Circles that spread from the centre and fade out, one more every fifth of the duration, while the
 * call is ringing.
 */
public class WaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds creation times in milliseconds; a circle's progress is its age divided by duration.
     */
    private final List<Long> circles = new ArrayList<>();
    private float initialRadius;
    private float maxRadius;
    private long duration = 2000;
    private Interpolator interpolator = new LinearInterpolator();
    private boolean running;
    private long lastCreated;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInitialRadius(float radius) {
        initialRadius = radius;
    }

    public void setMaxRadius(float radius) {
        maxRadius = radius;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void start() {
        if (!running) {
            running = true;
            invalidate();
        }
    }

    public void stop() {
        running = false;
        circles.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = System.currentTimeMillis();
        // With the default 2000 ms, a new circle starts every 400 ms (2000 / 5, integer division).
        if (running && now - lastCreated >= duration / 5) {
            circles.add(now);
            lastCreated = now;
        }
        // A maxRadius of zero or less falls back to half the shorter side: a 300×200 view gives
        // 100.
        float max = maxRadius > 0 ? maxRadius : Math.min(getWidth(), getHeight()) / 2f;
        int color = paint.getColor();
        // Walking backwards lets remove(i) drop an expired circle without skipping the next one.
        for (int i = circles.size() - 1; i >= 0; i--) {
            float fraction = (now - circles.get(i)) / (float) duration;
            if (fraction >= 1f) {
                circles.remove(i);
                continue;
            }
            float value = interpolator.getInterpolation(fraction);
            // Worked example: a circle 500 ms old with 2000 ms duration and the linear
            // interpolator gets value 0.25, alpha 191 and a radius a quarter of the way from
            // initialRadius to max.
            paint.setAlpha((int) (255 * (1f - value)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, initialRadius + (max - initialRadius) * value, paint);
        }
        // setAlpha changes the paint's colour, so the saved colour is put back for the next frame
        // and for getColor.
        paint.setColor(color);
        // Frames keep coming while running or while circles remain, and stop after stop clears
        // both.
        if (running || !circles.isEmpty()) {
            postInvalidateDelayed(16);
        }
    }
}
