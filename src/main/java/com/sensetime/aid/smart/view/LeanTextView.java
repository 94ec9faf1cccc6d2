/*
 * Rotates the canvas before the normal text view drawing runs, so the text comes out on a slant.
 */
package com.sensetime.aid.smart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text drawn on a slant across the top-right corner of a card.
 */
public class LeanTextView extends AppCompatTextView {
    public int degrees = 45;

    public LeanTextView(Context context) {
        super(context);
    }

    public LeanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Turns by degrees clockwise about the view centre; restore afterwards keeps later drawing
        // unrotated.
        canvas.rotate(degrees, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
