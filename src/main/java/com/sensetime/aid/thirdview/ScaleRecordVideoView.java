/*
 * A frame layout that zooms and pans its own content in response to touches. A one-finger drag
 * moves the pivot through panBy. A two-finger pinch adds to the scale, within a range that depends
 * on the mute state reported by PlaybackState. Taps are counted and resolved 300 ms later into
 * either a single-tap callback or a double-tap zoom toggle. setScale reports each change to
 * PlaybackSpeedManager, while setScaleForScreenUpdate does not.
 */
package com.sensetime.aid.thirdview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import speed.PlaybackSpeedManager;

import recordplay.PlaybackState;

public class ScaleRecordVideoView extends FrameLayout implements View.OnTouchListener {
    /**
     * Holds the last scale applied through setScale or setScaleForScreenUpdate. The double-tap
     * toggle reads it to decide whether to zoom in or reset.
     */
    public float scale = 1.0F;
    public boolean touchEnabled = false;
    public double pinchStartDistance = 0.0;
    public double pinchDistance = 0.0;
    public float firstX = 0.0f;
    public float secondX = 0.0f;
    public float firstY = 0.0f;
    public float secondY = 0.0f;
    /**
     * Counts single-finger releases that onTapTimeout has not yet resolved.
     */
    public int tapCount = 0;


    public ScaleRecordVideoView(@NonNull Context context) {
        super(context);
        this.setOnTouchListener(this::onTouch);
    }

    public ScaleRecordVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setOnTouchListener(this::onTouch);
    }

    public ScaleRecordVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOnTouchListener(this::onTouch);
    }

    public void setPivot(float x, float y) {
        this.setPivotX(x);
        this.setPivotY(y);
    }

    // 单击回调，双击切换缩放
    private void onTapTimeout() {
        // Each release schedules its own timeout, and the first timeout to run sees every tap made
        // before it. With two quick taps, the first release sets the count to 1 and schedules A,
        // and the second sets it to 2 and schedules B. A sees 2, toggles the scale and resets the
        // count to 0, so B then sees 0 and does nothing. Three or more taps before the first
        // timeout match neither branch and are dropped.
        if (tapCount == 1.0F) {
            if (null != clickCallback) clickCallback.onClick();
        } else if (tapCount == 2.0F) {
            // Any zoom other than 1 resets to 1. At 1, a double tap zooms to 2 in either mute
            // state.
            if (scale != 1.0F) {
                this.setScale(1.0F);
            } else {
                if (PlaybackState.getInstance().isMuted()) {
                    setScale(2.0f);
                } else setScale(2.0f);
            }
        }
        tapCount = 0;
    }

    public final void panBy(float dx, float dy) {
        // The pivot moves by the offset and is then clamped. The first three branches pin a
        // negative coordinate to 0, and x and y are capped at the width and the height. For
        // example, with width 1000, pivot x 900 and dx 200, x becomes 1100 and is capped to 1000
        // while y stays positive.
        float x = this.getPivotX() + dx;
        float y = this.getPivotY() + dy;
        float fX;
        float fY;
        if (x < 0.0F && y < 0.0F) {
            fX = 0.0F;
            fY = 0.0F;
        } else if (x > 0.0F && y < 0.0F) {
            fX = Math.min((float) this.getWidth(), x);
            fY = 0.0F;

        } else if (x < 0.0F && y > 0.0F) {
            fX = 0.0F;
            fY = Math.min((float) this.getHeight(), y);
        } else {
            fX = Math.min((float) this.getWidth(), x);
            fY = Math.min((float) this.getHeight(), y);
        }
        this.setPivot(fX, fY);
    }

    public final double pinchDistanceOf(MotionEvent event) {
        double d = 0.0;
        // Straight-line distance between the first two pointers, for example 500 for (0, 0) and
        // (300, 400). Any other pointer count gives 0.
        if (event.getPointerCount() == 2) {
            float xDifference = event.getX(0) - event.getX(1);
            float yDifference = event.getY(0) - event.getY(1);
            d = Math.sqrt(xDifference * xDifference + yDifference * yDifference);
        }
        return d;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int pointCount = motionEvent.getPointerCount();
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                if (pointCount == 1) {
                    firstX = motionEvent.getX();
                    firstY = motionEvent.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pointCount == 1.0F) {
                    firstX = 0.0F;
                    firstY = 0.0F;
                    ++tapCount;
                    // Resolution is delayed so that a second tap within 300 ms joins the same
                    // count.
                    postOnAnimationDelayed(this::onTapTimeout, 300);
                } else if (pointCount == 2) {
                    firstX = 0.0F;
                    firstY = 0.0F;
                    secondX = 0.0F;
                    secondY = 0.0F;

                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (pointCount == 2.0f) {
                    firstX = motionEvent.getX(0);
                    secondX = motionEvent.getX(1);
                    firstY = motionEvent.getY(0);
                    secondY = motionEvent.getY(1);
                    // The pinch baseline is taken when the second finger lands. Each move
                    // measures growth against it and then advances it.
                    pinchStartDistance = this.pinchDistanceOf(motionEvent);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (pointCount == 1.0F) {
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    // The offset is measured from the previous move event, so the pivot follows
                    // the finger step by step. Dragging right moves the pivot left.
                    this.panBy((float) ((double) firstX - x), (float) ((double) firstY - y));
                    firstX = x;
                    firstY = y;
                } else if (pointCount == 2.0f) {
                    float x0 = motionEvent.getX(0);
                    float x1 = motionEvent.getX(1);
                    float y0 = motionEvent.getY(0);
                    float y1 = motionEvent.getY(1);
                    pinchDistance = pinchDistanceOf(motionEvent);
                    // The change in finger distance since the last move, divided by the view
                    // width, is added to the current scale. For example, width 1000 with a last
                    // distance of 200 and a current one of 500 adds 0.3, so 1.0 becomes 1.3.
                    float newScale = (float) ((double) getScaleX() + (pinchDistance - pinchStartDistance) / view.getWidth());
                    pinchStartDistance = pinchDistance;
                    // The pinch result is clamped to at least 1. The upper limit is 6 when
                    // PlaybackState reports muted, otherwise 4.
                    if (newScale < 1.0F) {
                        setScale(1.0F);
                    } else {
                        if (PlaybackState.getInstance().isMuted()) {
                            if (newScale > 6.0f) setScale(6.0f);
                            else setScale(newScale);
                        } else {
                            if (newScale > 4.0f) setScale(4.0f);
                            else setScale(newScale);
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Returning true consumes every event, so this listener alone handles touches on the view.
        return true;
    }


    public void setIsCanTouch(boolean canTouch) {
        touchEnabled = canTouch;
    }


    // 外部设置scale
    public void setScale(float scale) {
        this.scale = scale;
        setScaleX(scale);
        setScaleY(scale);
        // Reports the new scale to PlaybackSpeedManager with true. setScaleForScreenUpdate changes
        // the view in the same way without that report.
        PlaybackSpeedManager.getInstance().updateScale(scale, true);
    }

    public void setScaleForScreenUpdate(float scale) {
        this.scale = scale;
        setScaleX(scale);
        setScaleY(scale);
    }

    public ClickCallback clickCallback;

    public void setClickCallBack(ClickCallback callBack) {
        clickCallback = callBack;
    }

    public interface ClickCallback {
        void onClick();
    }

}
