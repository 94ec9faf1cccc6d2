/*
 * Caps its measured height so it never exceeds maxHeight. By default the cap is heightRatio of the
 * screen height; a dimension attribute can lower it but not raise it above that share. The
 * constructors read the XML attributes first and then compute the cap once. onMeasure rewrites the
 * height spec before FrameLayout measures its children.
 */
package com.sensetime.aid.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.sensetime.aid.library.base.R;

/**
 * 设置最大高度的FramLayout。
 */
public class MaxHeightView extends FrameLayout {
    /**
     * Fraction of the screen height used as the cap; 0.6 unless the XML sets mhv_HeightRatio.
     */
    public float heightRatio = 0.6f;
    /**
     * 0 means no explicit dimension was given. After updateMaxHeight it holds the cap in pixels.
     */
    public float maxHeight = 0;

    public MaxHeightView(Context context) {
        super(context);
        updateMaxHeight();
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        updateMaxHeight();
    }


    public MaxHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        updateMaxHeight();
    }

    //获取屏幕高度
    public final int getScreenHeight(Context c) {
        WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        // Display height in pixels, read from the default display.
        int screenHeight = wm.getDefaultDisplay().getHeight();
        return screenHeight;
    }

    public final void updateMaxHeight() {
        // For example, on a 2000 px screen at ratio 0.6 the cap is 1200. An attribute of 800 gives
        // 800, and an attribute of 1500 is cut back to 1200.
        if (maxHeight <= 0) {
            maxHeight = heightRatio * getScreenHeight(getContext());
        } else {
            maxHeight = Math.min(maxHeight, heightRatio * getScreenHeight(getContext()));
        }
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView);

        // getIndexCount covers only the attributes actually set in XML, so absent ones keep the
        // field defaults.
        final int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.MaxHeightView_mhv_HeightRatio) {
                heightRatio = typedArray.getFloat(index, 0.6f);
            } else if (index == R.styleable.MaxHeightView_mhv_HeightDimen) {
                maxHeight = typedArray.getDimension(index, 0.f);
            }
        }
        // The TypedArray must be recycled once its values are read.
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //重新计算控件的值
        if (heightMode == MeasureSpec.EXACTLY) {
            // EXACTLY and AT_MOST keep their mode under the cap (UNSPECIFIED becomes AT_MOST), so an EXACTLY spec
            // stays exact at the capped height. The float cap is truncated to whole pixels.
            heightSize = heightSize <= maxHeight ? heightSize : (int) maxHeight;
        }

        // With no parent limit, the view becomes AT_MOST the cap, so small content can still
        // measure shorter than the cap.
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            heightSize = (int) maxHeight;
            heightMode = MeasureSpec.AT_MOST;
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            heightSize = heightSize <= maxHeight ? heightSize : (int) maxHeight;
        }

        // MeasureSpec  View规格。确定父布局传递给子View的信息，包括宽和高
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(heightSize, heightMode));
    }

}
