/*
 * Replacement for org.webrtc.EglBase (the Android WebRTC build can't load its natives here).
 * No GL is used: renderers convert frames in Java, so the EGL context is a plain token that
 * the renderers and codec factories accept.
 */
package org.webrtc;

public interface EglBase {

    interface Context {
    }

    static EglBase create() {
        return new EglBase() {
            private final Context context = new Context() {
            };

            @Override
            public Context getEglBaseContext() {
                return context;
            }

            @Override
            public void release() {
            }
        };
    }

    Context getEglBaseContext();

    void release();
}
