/*
 * Replacement for org.webrtc.SessionDescription: an SDP with its type, converted to and from
 * webrtc-java's RTCSessionDescription.
 */
package org.webrtc;

import dev.onvoid.webrtc.RTCSdpType;
import dev.onvoid.webrtc.RTCSessionDescription;

public class SessionDescription {

    public enum Type {
        OFFER(RTCSdpType.OFFER),
        PRANSWER(RTCSdpType.PR_ANSWER),
        ANSWER(RTCSdpType.ANSWER),
        ROLLBACK(RTCSdpType.ROLLBACK);

        final RTCSdpType sdpType;

        Type(RTCSdpType sdpType) {
            this.sdpType = sdpType;
        }

        static Type of(RTCSdpType sdpType) {
            for (Type type : values()) {
                if (type.sdpType == sdpType) {
                    return type;
                }
            }
            // An unmatched type becomes OFFER here; the library's fromCanonicalForm throws on an
            // unknown name instead.
            return OFFER;
        }
    }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }

    RTCSessionDescription toRtc() {
        return new RTCSessionDescription(type.sdpType, description);
    }
}
