/*
 * Declares the peer-connection events a listener receives: local ICE candidates found or
 * withdrawn, incoming tracks, and changes of connection state.
 */
package app.webrtc.callback;

import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

/**
 * The connection events that webrtc.PeerObserver passes on.
 */
public interface PeerCallback {

    void onIceCandidate(IceCandidate candidate);

    void onIceCandidatesRemoved(IceCandidate[] candidates);

    void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);

    void onConnectionChange(PeerConnection.PeerConnectionState newState);
}
