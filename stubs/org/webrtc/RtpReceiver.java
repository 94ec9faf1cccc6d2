/*
 * Replacement for org.webrtc.RtpReceiver: the receiving side of a transceiver, handing on to
 * webrtc-java (dev.onvoid.webrtc); track() always returns the same wrapper.
 */
package org.webrtc;

import dev.onvoid.webrtc.RTCRtpReceiver;

public class RtpReceiver {

    private final RTCRtpReceiver receiver;
    private MediaStreamTrack track;

    RtpReceiver(RTCRtpReceiver receiver) {
        this.receiver = receiver;
    }

    public synchronized MediaStreamTrack track() {
        if (track == null) {
            dev.onvoid.webrtc.media.MediaStreamTrack t = receiver.getTrack();
            if (t != null) {
                track = MediaStreamTrack.wrap(t);
            }
        }
        return track;
    }
}
