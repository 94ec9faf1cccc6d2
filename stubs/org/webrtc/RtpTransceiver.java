/*
 * Replacement for org.webrtc.RtpTransceiver: the direction and init used by
 * PeerConnection.addTransceiver, mapped onto webrtc-java (dev.onvoid.webrtc).
 */
package org.webrtc;

import dev.onvoid.webrtc.RTCRtpTransceiver;
import dev.onvoid.webrtc.RTCRtpTransceiverDirection;

public class RtpTransceiver {

    public enum RtpTransceiverDirection {
        SEND_RECV(RTCRtpTransceiverDirection.SEND_RECV),
        SEND_ONLY(RTCRtpTransceiverDirection.SEND_ONLY),
        RECV_ONLY(RTCRtpTransceiverDirection.RECV_ONLY),
        INACTIVE(RTCRtpTransceiverDirection.INACTIVE),
        STOPPED(RTCRtpTransceiverDirection.STOPPED);

        final RTCRtpTransceiverDirection direction;

        RtpTransceiverDirection(RTCRtpTransceiverDirection direction) {
            this.direction = direction;
        }
    }

    public static final class RtpTransceiverInit {
        final RtpTransceiverDirection direction;

        /**
         * The library's init can also take stream ids and send encodings; this one keeps only the
         * direction.
         */
        public RtpTransceiverInit(RtpTransceiverDirection direction) {
            this.direction = direction;
        }
    }

    final RTCRtpTransceiver transceiver;

    RtpTransceiver(RTCRtpTransceiver transceiver) {
        this.transceiver = transceiver;
    }
}
