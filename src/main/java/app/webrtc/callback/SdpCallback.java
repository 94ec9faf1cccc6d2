package app.webrtc.callback;

import org.webrtc.SessionDescription;

/**
 * The SDP results that webrtc.SdpForwarder passes on. A failed set is ignored unless overridden.
 */
public interface SdpCallback {

    void onCreateSuccess(SessionDescription sessionDescription);

    void onCreateFailure(String error);

    default void onSetFailure(String error) {
    }
}
