/*
 * Replacement for org.webrtc.SurfaceViewRenderer: a plain Java renderer (no EGL). Frames from a
 * VideoTrack are counted, reported through RendererEvents (first frame, resolution changes),
 * throttled by the fps reduction, handed as Bitmaps to one-shot frame listeners, and the latest
 * one is drawn scaled into the view.
 */
package org.webrtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink, RendererCommon.RendererEvents {

    private final Object lock = new Object();
    private RendererCommon.RendererEvents rendererEvents;
    private boolean initialized;
    private boolean firstFrameRendered;
    private int rotatedFrameWidth;
    private int rotatedFrameHeight;
    private int frameRotation;
    private long minRenderPeriodNs;
    private long lastRenderTimeNs;
    private long renderedFrames;
    private final List<EglRenderer.FrameListener> frameListeners = new ArrayList<>();
    private Bitmap lastFrame;
    private boolean drawPending;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;

    public SurfaceViewRenderer(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * The shared context is ignored and no EGL is set up here, unlike the library's init.
     */
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        synchronized (lock) {
            this.rendererEvents = rendererEvents;
            initialized = true;
            firstFrameRendered = false;
            rotatedFrameWidth = 0;
            rotatedFrameHeight = 0;
            frameRotation = 0;
            lastRenderTimeNs = 0;
        }
    }

    public void release() {
        synchronized (lock) {
            initialized = false;
            rendererEvents = null;
            frameListeners.clear();
        }
    }

    public void clearImage() {
        synchronized (lock) {
            lastFrame = null;
        }
        postInvalidate();
    }

    /**
     * Empty here; in the library, enabling the hardware scaler fixes the surface buffer size.
     */
    public void setEnableHardwareScaler(boolean enabled) {
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    /**
     * The mismatch-orientation type is ignored; the library switches between the two by frame and
     * view orientation.
     */
    public void setScalingType(RendererCommon.ScalingType scalingTypeMatchOrientation, RendererCommon.ScalingType scalingTypeMismatchOrientation) {
        this.scalingType = scalingTypeMatchOrientation;
    }

    /**
     * The listener gets the next rendered frame once (scale is ignored: full size).
     */
    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        synchronized (lock) {
            frameListeners.add(listener);
        }
    }

    public void setFpsReduction(float fps) {
        synchronized (lock) {
            minRenderPeriodNs = fps <= 0 ? Long.MAX_VALUE : (long) (1_000_000_000L / fps);
        }
    }

    public void disableFpsReduction() {
        setFpsReduction(Float.POSITIVE_INFINITY);
    }

    public void pauseVideo() {
        setFpsReduction(0);
    }

    public long getRenderedFrames() {
        synchronized (lock) {
            return renderedFrames;
        }
    }

    @Override
    public void onFrame(VideoFrame frame) {
        RendererCommon.RendererEvents events;
        boolean resolutionChanged;
        boolean first;
        List<EglRenderer.FrameListener> listeners;
        boolean convert;
        synchronized (lock) {
            if (!initialized) {
                return;
            }
            events = rendererEvents;
            resolutionChanged = frame.getRotatedWidth() != rotatedFrameWidth
                    || frame.getRotatedHeight() != rotatedFrameHeight
                    || frame.getRotation() != frameRotation;
            long now = System.nanoTime();
            boolean render = minRenderPeriodNs != Long.MAX_VALUE
                    && (minRenderPeriodNs == 0 || now - lastRenderTimeNs >= minRenderPeriodNs);
            if (resolutionChanged) {
                rotatedFrameWidth = frame.getRotatedWidth();
                rotatedFrameHeight = frame.getRotatedHeight();
                frameRotation = frame.getRotation();
            }
            if (!render) {
                listeners = null;
                first = false;
                convert = false;
            } else {
                lastRenderTimeNs = now;
                renderedFrames++;
                first = !firstFrameRendered;
                firstFrameRendered = true;
                listeners = new ArrayList<>(frameListeners);
                frameListeners.clear();
                // With a draw pending and no listener waiting, the frame is not converted, so the
                // view can lag behind the library, which renders every admitted frame.
                convert = !listeners.isEmpty() || !drawPending;
            }
        }
        if (resolutionChanged && events != null) {
            events.onFrameResolutionChanged(frame.getRotatedWidth(), frame.getRotatedHeight(), frame.getRotation());
        }
        if (first && events != null) {
            events.onFirstFrameRendered();
        }
        if (!convert) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(frame.toArgb(), frame.getBufferWidth(), frame.getBufferHeight(), Bitmap.Config.ARGB_8888);
        synchronized (lock) {
            lastFrame = bitmap;
            drawPending = true;
        }
        postInvalidate();
        for (EglRenderer.FrameListener listener : listeners) {
            listener.onFrame(bitmap);
        }
    }

    @Override
    public void onFirstFrameRendered() {
        RendererCommon.RendererEvents events = rendererEvents;
        if (events != null) {
            events.onFirstFrameRendered();
        }
    }

    /**
     * In the library, frame-size changes pass through this method before the layout is requested;
     * here onFrame calls the stored events directly, so this runs only when called from outside.
     */
    @Override
    public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
        RendererCommon.RendererEvents events = rendererEvents;
        if (events != null) {
            events.onFrameResolutionChanged(videoWidth, videoHeight, rotation);
        }
        synchronized (lock) {
            rotatedFrameWidth = rotation % 180 == 0 ? videoWidth : videoHeight;
            rotatedFrameHeight = rotation % 180 == 0 ? videoHeight : videoWidth;
        }
        post(this::requestLayout);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap frame;
        synchronized (lock) {
            frame = lastFrame;
            drawPending = false;
        }
        canvas.drawColor(Color.BLACK);
        if (frame == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float sx = (float) getWidth() / frame.getWidth();
        float sy = (float) getHeight() / frame.getHeight();
        // SCALE_ASPECT_BALANCED is drawn as FIT here; the library scales it between fit and fill.
        float s = scalingType == RendererCommon.ScalingType.SCALE_ASPECT_FILL ? Math.max(sx, sy) : Math.min(sx, sy);
        int w = Math.round(frame.getWidth() * s);
        int h = Math.round(frame.getHeight() * s);
        int left = (getWidth() - w) / 2;
        int top = (getHeight() - h) / 2;
        canvas.drawBitmap(frame, null, new Rect(left, top, left + w, top + h), null);
    }
}
