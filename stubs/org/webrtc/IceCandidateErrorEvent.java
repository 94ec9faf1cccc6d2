/*
 * Replacement for org.webrtc.IceCandidateErrorEvent: an ICE gathering error from webrtc-java.
 */
package org.webrtc;

public final class IceCandidateErrorEvent {

    public final String url;
    public final int errorCode;
    public final String errorText;

    IceCandidateErrorEvent(String url, int errorCode, String errorText) {
        this.url = url;
        this.errorCode = errorCode;
        this.errorText = errorText;
    }
}
