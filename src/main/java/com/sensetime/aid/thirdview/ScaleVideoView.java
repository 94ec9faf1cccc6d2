/*
 * A WebRTC SurfaceViewRenderer that zooms and pans the rendered video by touch. One-finger drags
 * move the pivot through panBy, with the offset multiplied by the current zoom. Two-finger pinches
 * add to the scale within a range set by the mute state and recentre the pivot between the
 * fingers. Taps are resolved 300 ms later: a single tap goes to the listener stored by
 * setOnClickListener, and a double tap toggles the scale between 1 and 2.
 */
package com.sensetime.aid.thirdview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import recordplay.PlaybackState;

import speed.PlaybackSpeedManager;

import org.webrtc.SurfaceViewRenderer;

public class ScaleVideoView extends SurfaceViewRenderer implements View.OnTouchListener {
    public float scale = 1.0F;
    public boolean touchEnabled = false;
    public double pinchStartDistance = 0.0;
    public double pinchDistance = 0.0;
    public float firstX = 0.0f;
    public float secondX = 0.0f;
    public float firstY = 0.0f;
    public float secondY = 0.0f;
    /**
     * Counts single-finger releases waiting for onTapTimeout. The first timeout to run reads the
     * whole count and resets it, so later timeouts from the same burst see 0.
     */
    public int tapCount = 0;


    public ScaleVideoView(Context context) {
        super(context);
        this.setOnTouchListener(this::onTouch);
    }

    public ScaleVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.setOnTouchListener(this::onTouch);
    }

    public void setPivot(float x, float y) {
        this.setPivotX(x);
        this.setPivotY(y);
    }

    // 单击回调，双击切换缩放
    private void onTapTimeout(View view) {
        // One tap passes the touched view to the stored listener. Two quick taps reset any zoom
        // other than 1 back to 1, and zoom from 1 to 2 in either mute state. Three or more taps
        // are dropped.
        if (tapCount == 1.0F) {
            if (null != clickListener) clickListener.onClick(view);
        } else if (tapCount == 2.0F) {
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
        // Adds the offset to the pivot and clamps the result. The first three branches pin a
        // negative coordinate to 0, and x and y are capped at the width and the height. For
        // example, pivot y 100 with dy -150 and x positive gives y 0.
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
        // Distance between the first two pointers, for example 500 for (0, 0) and (300, 400). The
        // result is 0 unless exactly two pointers are down.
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
                    // The lambda captures the touched view, so the click listener receives it when
                    // the tap resolves.
                    postOnAnimationDelayed(() -> {
                        onTapTimeout(view);
                    }, 300);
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
                    // Baseline distance for the pinch. Each move compares against it and then advances it.
                    pinchStartDistance = this.pinchDistanceOf(motionEvent);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (pointCount == 1.0F) {
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    // The drag offset is multiplied by the zoom, capped at 2.6, so the same finger
                    // move shifts the pivot further at higher zoom. At scale 4, a 10 px move right
                    // shifts the pivot 26 px left; at scale 1.5 it shifts 15 px.
                    if (scale >= 2.6f) {
                        float newScale = 2.6f;
                        this.panBy((firstX - x) * newScale, (firstY - y) * newScale);
                    } else {
                        this.panBy((firstX - x) * scale, (firstY - y) * scale);
                    }
                    firstX = x;
                    firstY = y;
                } else if (pointCount == 2.0f) {
                    float x0 = motionEvent.getX(0);
                    float x1 = motionEvent.getX(1);
                    float y0 = motionEvent.getY(0);
                    float y1 = motionEvent.getY(1);
                    pinchDistance = pinchDistanceOf(motionEvent);
                    // Growth in finger distance since the last move, over view width, is added to
                    // the current scaleX. For example, width 1000 with growth 300 adds 0.3.
                    float newScale = (float) ((double) getScaleX() + (pinchDistance - pinchStartDistance) / view.getWidth());
                    pinchStartDistance = pinchDistance;
                    // The result is clamped to at least 1. The upper limit is 6 when PlaybackState
                    // reports muted, otherwise 4.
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
                    // After scaling, the pivot moves to the midpoint of the two fingers; for
                    // example, (100, 200) and (300, 400) give (200, 300).
                    this.setPivot(((x0 + x1) / 2.0F), ((y0 + y1) / 2.0F));
                }
                break;
            default:
                break;
        }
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
        // Reports the scale with false. setScaleForUpdateScreen applies the same view change
        // without reporting it.
        PlaybackSpeedManager.getInstance().updateScale(scale, false);
    }

    public void setScaleForUpdateScreen(float scale) {
        this.scale = scale;
        setScaleX(scale);
        setScaleY(scale);
    }

    public OnClickListener clickListener;

    /**
     * Stores the listener instead of passing it on. Because onTouch consumes every event, clicks
     * arrive only through onTapTimeout.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        clickListener = l;
    }
}
