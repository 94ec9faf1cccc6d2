/*
 * Replacement for org.webrtc.IceCandidate: a candidate line, converted to and from webrtc-java's
 * RTCIceCandidate.
 */
package org.webrtc;

import dev.onvoid.webrtc.RTCIceCandidate;

/**
 * Android's IceCandidate also has serverUrl and adapterType; these are not kept here.
 */
public class IceCandidate {

    public final String sdpMid;
    public final int sdpMLineIndex;
    public final String sdp;

    public IceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdp = sdp;
    }

    IceCandidate(RTCIceCandidate candidate) {
        this(candidate.sdpMid, candidate.sdpMLineIndex, candidate.sdp);
    }

    RTCIceCandidate toRtc() {
        return new RTCIceCandidate(sdpMid, sdpMLineIndex, sdp);
    }
}
