/*
 * Replacement for org.webrtc.voiceengine.WebRtcAudioUtils: process-wide audio processing flags,
 * read by PeerConnectionFactory.createAudioSource.
 */
package org.webrtc.voiceengine;

public final class WebRtcAudioUtils {

    private static boolean useWebRtcBasedAcousticEchoCanceler;
    private static boolean useWebRtcBasedNoiseSuppressor;

    public static synchronized void setWebRtcBasedAcousticEchoCanceler(boolean enable) {
        useWebRtcBasedAcousticEchoCanceler = enable;
    }

    public static synchronized void setWebRtcBasedNoiseSuppressor(boolean enable) {
        useWebRtcBasedNoiseSuppressor = enable;
    }

    public static synchronized boolean useWebRtcBasedAcousticEchoCanceler() {
        return useWebRtcBasedAcousticEchoCanceler;
    }

    public static synchronized boolean useWebRtcBasedNoiseSuppressor() {
        return useWebRtcBasedNoiseSuppressor;
    }
}
