/*
 * Replacement for org.webrtc.EglRenderer: only its FrameListener, which SurfaceViewRenderer calls
 * once with a Bitmap of the next frame.
 */
package org.webrtc;

import android.graphics.Bitmap;

public class EglRenderer {

    public interface FrameListener {
        void onFrame(Bitmap frame);
    }
}
