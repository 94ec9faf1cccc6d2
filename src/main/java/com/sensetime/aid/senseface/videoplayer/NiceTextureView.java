/*
 * A TextureView that sizes itself to keep the video's width-to-height ratio inside the space its
 * parent allows. adaptVideoSize stores the video size and requests a new layout only when that
 * size changes. onMeasure then fits the ratio to the measure specs, swapping the width and height
 * specs when the view is rotated 90 or 270 degrees. setRotation likewise requests a layout only on
 * a real change.
 */
package com.sensetime.aid.senseface.videoplayer;

import android.content.Context;
import android.view.TextureView;

/**
 * 可以自适应宽高的TextureView
 */

public class NiceTextureView extends TextureView {

    /**
     * Both values are 0 until adaptVideoSize is called; while either is 0, onMeasure keeps the
     * default sizes.
     */
    private int videoWidth;
    private int videoHeight;

    public NiceTextureView(Context context) {
        super(context);
    }

    /**
     * 改变TextureView大小来适应视频比率
     */
    public void adaptVideoSize(int videoWidth, int videoHeight) {
        if (this.videoWidth != videoWidth || this.videoHeight != videoHeight) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            requestLayout();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;

        int mW = widthMeasureSpec;
        int mH = heightMeasureSpec;

        // At 90 or 270 degrees the view's width runs vertically on screen, so the specs are
        // swapped before fitting.
        if (getRotation() == 90 || getRotation() == 270) {
            mW = heightMeasureSpec;
            mH = widthMeasureSpec;
        }

        width = getDefaultSize(videoWidth, mW);
        height = getDefaultSize(videoHeight, mH);

        if (videoWidth > 0 && videoHeight > 0) {
            int widthSpecMode = MeasureSpec.getMode(mW);
            width = MeasureSpec.getSize(mW);
            int heightSpecMode = MeasureSpec.getMode(mH);
            height = MeasureSpec.getSize(mH);

            if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
                // When both sides are exact, the side that would overflow is shrunk. For a
                // 1920x1080 video in 1000x1000, 1920*1000 > 1000*1080, so height becomes
                // 1000*1080/1920 = 562 after integer division.
                if (videoWidth * height < width * videoHeight) {
                    width = height * videoWidth / videoHeight;
                } else if (videoWidth * height > width * videoHeight) {
                    height = width * videoHeight / videoWidth;
                }
            } else if (widthSpecMode == MeasureSpec.EXACTLY) {
                // With only the width exact, the height follows the ratio unless an AT_MOST height
                // cap is smaller; in that case the width is worked out from the cap instead.
                int tempHeight = width * videoHeight / videoWidth;
                if (heightSpecMode != MeasureSpec.AT_MOST || tempHeight <= height) {
                    height = tempHeight;
                } else {
                    width = height * videoWidth / videoHeight;
                }
            } else if (heightSpecMode == MeasureSpec.EXACTLY) {
                int tempWidth = height * videoWidth / videoHeight;
                if (widthSpecMode != MeasureSpec.AT_MOST || tempWidth <= width) {
                    width = tempWidth;
                } else {
                    height = width * videoHeight / videoWidth;
                }
            } else {
                // With neither side exact, fitting starts from the video's own size and shrinks it
                // to any AT_MOST cap, height first and then width, keeping the ratio.
                int w = videoWidth;
                int h = videoHeight;
                if (heightSpecMode == MeasureSpec.AT_MOST && h > height) {
                    w = height * videoWidth / videoHeight;
                    h = height;
                }
                if (widthSpecMode == MeasureSpec.AT_MOST && w > width) {
                    h = width * videoHeight / videoWidth;
                    w = width;
                }
                width = w;
                height = h;
            }
        }
        setMeasuredDimension(width, height);
    }

    /**
     * 旋转后重新测量显示大小
     */
    @Override
    public void setRotation(float rotation) {
        if (rotation != getRotation()) {
            super.setRotation(rotation);
            requestLayout();
        }
    }
}
