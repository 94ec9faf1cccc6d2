/*
 * Base for an offering WebRTC peer that only receives media. startConnection wires a PeerObserver
 * and an SdpForwarder to the two callback objects below, then has PeerConnectionHelper build the
 * connection and create an offer. The offer reaches sdpObserver, which sets it as the local
 * description and hands its SDP text to onLocalDescription for signalling; setRemoteAnswer later
 * applies the peer's answer. peerConnection and pendingOffer are guarded by this object's monitor,
 * so an offer produced before the connection is stored is held and then replayed.
 */
package rtc.peer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.SessionDescription;

import app.webrtc.callback.PeerCallback;
import app.webrtc.callback.SdpCallback;
import webrtc.PeerObserver;
import webrtc.SdpForwarder;

public abstract class PeerConnectionBase {

    public Context context;
    public EglBase eglBase;
    public PeerConnection peerConnection;
    public PeerObserver connectionObserver;
    public SdpForwarder constraints;
    /**
     * An offer that arrived while peerConnection was still null; it is written and read only under
     * the instance lock.
     */
    private SessionDescription pendingOffer;

    public PeerConnectionBase(EglBase eglBase, Context context) {

        this.eglBase = eglBase;
        this.context = context;
    }

    public SdpCallback sdpObserver = new SdpCallback() {
        @SuppressLint("LongLogTag")
        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {
            // Only offers are acted on; any other description type is ignored.
            if (sessionDescription.type == SessionDescription.Type.OFFER) {
                synchronized (PeerConnectionBase.this) {
                    // The check and the store share a lock with startConnection, so an offer can't
                    // fall between its assignment of the connection and its read of pendingOffer.
                    if (getPeerConnection() == null) {
                        pendingOffer = sessionDescription;
                        return;
                    }
                }
                // The same forwarder is passed as the SDP observer for this call too.
                getPeerConnection().setLocalDescription(constraints, sessionDescription);
                if (!TextUtils.isEmpty(sessionDescription.description)) {
                    try {
                        onLocalDescription(sessionDescription.description);

                    } catch (Exception e) {
                        e.toString();
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onCreateFailure(String err) {
            // A creation failure is mapped to the subclass's onOfferFailed.
            onOfferFailed();
        }
    };

    public abstract void onLocalDescription(String description);

    public abstract void onOfferFailed();

    public abstract void onConnectionStateChanged(PeerConnection.PeerConnectionState newState);

    public PeerCallback peerObserver = new PeerCallback() {
        @Override
        public void onIceCandidate(IceCandidate iceCandidate) {
            // ICE events that arrive before the connection is stored are dropped.
            if (getPeerConnection() != null) {
                getPeerConnection().addIceCandidate(iceCandidate);
            }
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] rtcIceCandidates) {
            if (getPeerConnection() != null)
                getPeerConnection().removeIceCandidates(rtcIceCandidates);
        }

        @Override
        public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
            onRemoteTrack(receiver);
        }

        @Override
        public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
            onConnectionStateChanged(newState);
        }
    };

    /**
     * Returns without effect when context or eglBase is missing. Creation errors are reported
     * through onOfferFailed.
     */
    public void startConnection() {

        if (context == null) return;
        if (eglBase == null) return;

        try {
            // A new observer and forwarder are made on each call, so a restart doesn't reuse the
            // previous pair.
            connectionObserver = new PeerObserver();
            constraints = new SdpForwarder();
            connectionObserver.setListener(peerObserver);
            constraints.setListener(sdpObserver);
            // Clearing both under the lock sends any offer produced during creation to
            // pendingOffer instead of to a previous connection.
            synchronized (this) {
                peerConnection = null;
                pendingOffer = null;
            }
            // createOfferConnection already calls createOffer, so sdpObserver may run before this
            // returns.
            PeerConnection created = PeerConnectionHelper.createOfferConnection(context, connectionObserver, constraints, eglBase);
            SessionDescription pending;
            synchronized (this) {
                peerConnection = created;
                pending = pendingOffer;
                pendingOffer = null;
            }
            // This is replayed outside the lock; onCreateSuccess takes the lock itself and now
            // finds the connection set.
            if (pending != null) sdpObserver.onCreateSuccess(pending);
        } catch (Exception e) {
            // Any setup exception, including one from the helper, is reported through
            // onOfferFailed.
            e.getMessage();
            onOfferFailed();
        }

    }

    /**
     * Drops the observer and forwarder references and closes the connection; the peerConnection
     * field stays set, so getPeerConnection still returns the closed object.
     */
    public void closeConnection() {
        if (connectionObserver != null)
            connectionObserver = null;
        if (constraints != null)
            constraints = null;
        if (getPeerConnection() != null)
            getPeerConnection().close();
    }

    public void setRemoteAnswer(String answer) {
        if (getPeerConnection() != null) {
            SessionDescription remoteSdp = new SessionDescription(SessionDescription.Type.ANSWER, answer);
            // The answer is applied only in HAVE_LOCAL_OFFER or HAVE_REMOTE_PRANSWER; in any other
            // state, for example STABLE after an earlier answer, it is ignored without notice.
            PeerConnection.SignalingState state = peerConnection.signalingState();
            if (state == PeerConnection.SignalingState.HAVE_LOCAL_OFFER ||
                    state == PeerConnection.SignalingState.HAVE_REMOTE_PRANSWER) {

                getPeerConnection().setRemoteDescription(constraints, remoteSdp);
            }
        }
    }

    public abstract void onRemoteTrack(RtpReceiver receiver);

    public PeerConnection getPeerConnection() {
        return peerConnection;
    }
}
