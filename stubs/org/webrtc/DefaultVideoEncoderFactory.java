/*
 * Replacement for org.webrtc.DefaultVideoEncoderFactory: webrtc-java picks its built-in software
 * encoders, so this only carries the choices handed to PeerConnectionFactory.Builder.
 */
package org.webrtc;

public class DefaultVideoEncoderFactory {

    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}
