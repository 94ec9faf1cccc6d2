/*
 * Pushes local microphone audio over a send-only WebRTC connection, and leaves signalling to a
 * subclass. start wires the two callback fields into new observers, and then has
 * PeerConnectionBuilder create the connection and request an offer. The offer arrives in
 * sdpCallback, which sets it as the local description and passes it to onLocalOffer. The caller
 * later supplies the remote answer through setRemoteAnswer. Connection loss goes to
 * onConnectionLost, and stop releases the track and the connection.
 */
package app.webrtc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import org.webrtc.AudioTrack;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.SessionDescription;

import app.util2.LogUtils;
import app.webrtc.callback.PeerCallback;
import app.webrtc.callback.SdpCallback;
import webrtc.PeerObserver;
import webrtc.SdpForwarder;

public abstract class AudioPushManager {

    public Context context;
    public SdpForwarder sdpAdapter;
    public PeerObserver peerAdapter;
    public EglBase eglBase;
    public PeerConnection peerConnection;
    public abstract void onLocalOffer(String sdp);
    public abstract void onConnectionLost(String reason);
    public AudioTrack audioTrack;

    public AudioPushManager(EglBase eglBase, Context context) {
        this.eglBase = eglBase;
        this.context = context;
    }

    /**
     * Does nothing without a context or eglBase. eglBase is needed because the factory builds
     * video codec factories from its EGL context.
     */
    public void start() {
        if (context == null) {
            return;
        }
        if (eglBase == null) {
            return;
        }
        // Listeners are attached before the builder runs, because the builder already asks for an
        // offer through sdpAdapter.
        peerAdapter = new PeerObserver();
        peerAdapter.setListener(peerCallback);
        sdpAdapter = new SdpForwarder();
        sdpAdapter.setListener(sdpCallback);
        peerConnection = PeerConnectionBuilder.createSendConnection(context, peerAdapter,sdpAdapter, eglBase);
    }

    /**
     * Clearing peerConnection makes later setRemoteAnswer calls and ICE callbacks do nothing. The
     * connection is closed before it is disposed.
     */
    public void stop() {
        if (audioTrack != null) {
            audioTrack.dispose();
            audioTrack = null;
        }

        if (peerAdapter != null) {
            peerAdapter = null;
        }
        if (sdpAdapter != null) {
            sdpAdapter = null;
        }
        if (peerConnection != null) {
            peerConnection.close();
            peerConnection.dispose();
            peerConnection = null;
        }
        if (audioTrack != null) {
            audioTrack.dispose();
            audioTrack = null;
        }
    }

    /**
     * Does nothing before start or after stop. The result goes to sdpAdapter, and a failure ends
     * in the empty onSetFailure, so a rejected answer is not reported.
     */
    public void setRemoteAnswer(String answer) {
        if (peerConnection != null) {
            SessionDescription sdp = new SessionDescription(SessionDescription.Type.ANSWER, answer);
            peerConnection.setRemoteDescription(sdpAdapter, sdp);
        }
    }


    /**
     * Created along with the instance, so it already exists when start hands it to sdpAdapter.
     */
    public SdpCallback sdpCallback = new SdpCallback() {
        @SuppressLint("LongLogTag")
        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {
            // The local description is set before the offer is handed out, unless stop has
            // already cleared the connection. Only non-empty offers reach the subclass. Answers
            // and creation or set failures are ignored.
            if (sessionDescription.type == SessionDescription.Type.OFFER) {
                if (peerConnection != null) {
                    peerConnection.setLocalDescription(sdpAdapter, sessionDescription);
                }

                if (!TextUtils.isEmpty(sessionDescription.description)) {
                    try {
                        onLocalOffer(sessionDescription.description);
                    } catch (Exception e) {
                        // a failure while handing over the offer counts as a lost connection
                        LogUtils.logInfo("AudioPushManager", e.toString());
                        // The exception text is both logged and passed on as the loss reason.
                        onConnectionLost(e.toString());
                    }
                }
            }
        }

        @Override
        public void onCreateFailure(String error) {
        }

        @Override
        public void onSetFailure(String error) {
        }
    };
    /**
     * Applies the candidate changes that peerAdapter reports to peerConnection, but only while a
     * connection exists.
     */
    public PeerCallback peerCallback = new PeerCallback() {
        @Override
        public void onIceCandidate(IceCandidate candidate) {
            if (peerConnection != null) {
                peerConnection.addIceCandidate(candidate);
            }
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] candidates) {
            if (peerConnection != null) {
                peerConnection.removeIceCandidates(candidates);
            }
        }

        @Override
        public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
            // Only the first received audio track is kept and enabled. Later audio tracks and all
            // non-audio tracks are ignored, and stop disposes the kept track.
            MediaStreamTrack track = receiver.track();
            if (track instanceof AudioTrack) {
                if (audioTrack == null) {
                    audioTrack = (AudioTrack) track;
                    audioTrack.setEnabled(true);
                }

            }
        }

        @Override
        public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
            LogUtils.logInfo("AudioPushManager", newState.name());
            // CLOSED, DISCONNECTED and FAILED each lead to onConnectionLost. Every other state is
            // only logged.
            if (newState.name() == PeerConnection.PeerConnectionState.CLOSED.name() ||
                    newState.name() == PeerConnection.PeerConnectionState.DISCONNECTED.name() ||
                    newState.name() == PeerConnection.PeerConnectionState.FAILED.name()) {
                onConnectionLost(newState.name());
            }
        }
    };
}
