/*
 * Replacement for org.webrtc.PlatformSoftwareVideoDecoderFactory: webrtc-java decodes in
 * software with its built-in decoders, so this only stands for that choice.
 */
package org.webrtc;

public class PlatformSoftwareVideoDecoderFactory {

    public PlatformSoftwareVideoDecoderFactory(EglBase.Context sharedContext) {
    }
}
