/*
 * Base for an offering WebRTC peer that sends microphone audio. startConnection wires a
 * PeerObserver and an SdpForwarder to the callbacks below and has PeerConnectionHelper build a
 * send-only audio connection and offer; the offer's SDP reaches subclasses through
 * onLocalDescription. setRemoteAnswer applies the remote answer, and offer-creation and setup
 * failures are reported as a FAILED state through onConnectionStateChanged. peerConnection and
 * pendingOffer are updated under this object's monitor, so an offer produced during setup is
 * stored and replayed once the connection is assigned.
 */
package rtc.peer;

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

import app.webrtc.callback.PeerCallback;
import app.webrtc.callback.SdpCallback;
import webrtc.PeerObserver;
import webrtc.SdpForwarder;
import toast.ToastUtils;

public abstract class PeerConnectionSession {

    public Context context;
    public EglBase eglBase;
    public PeerConnection peerConnection;
    public PeerObserver connectionObserver;
    public SdpForwarder constraints;
    /**
     * The first remote audio track received, kept so it stays enabled and can be disposed by
     * closeConnection.
     */
    public AudioTrack audioTrack;
    /**
     * The held offer; it is written and read only under this object's lock.
     */
    private SessionDescription pendingOffer;

    public PeerConnectionSession(EglBase eglBase, Context context){

        this.eglBase = eglBase;
        this.context = context;
    }

    public SdpCallback sdpObserver = new SdpCallback() {
        @SuppressLint("LongLogTag")
        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {
            // Only offers are handled. The local description is set before the SDP goes out, so
            // candidates and the answer match it. An offer that arrives before the connection is
            // assigned is held and applied by startConnection.
            synchronized (PeerConnectionSession.this) {
                if (sessionDescription.type == SessionDescription.Type.OFFER && peerConnection == null) {
                    pendingOffer = sessionDescription;
                    return;
                }
            }
            // This runs after the lock is released; a non-offer type fails both checks and is
            // ignored.
            if (sessionDescription.type == SessionDescription.Type.OFFER && peerConnection != null) {
                peerConnection.setLocalDescription(constraints, sessionDescription);
                if (!TextUtils.isEmpty(sessionDescription.description)) {
                    try {
                        onLocalDescription(sessionDescription.description);

                    } catch (Exception e) {
                        // The message is built and then discarded, so a subclass exception is
                        // swallowed with no other effect.
                        new StringBuilder().append("onCreateSuccess ").append(e.getMessage());
                    }
                }
            }
        }

        @Override
        public void onCreateFailure(String err) {
            new StringBuilder().append("onCreateFailure ").append(err);
            // A creation failure is reported as a FAILED connection state, the same signal
            // subclasses get for a transport failure.
            onConnectionStateChanged(PeerConnection.PeerConnectionState.FAILED);
        }
    };

    public abstract void onLocalDescription(String description);

    public abstract void onConnectionStateChanged(PeerConnection.PeerConnectionState newState);

    public PeerCallback peerObserver = new PeerCallback() {
        @Override
        public void onIceCandidate(IceCandidate iceCandidate) {
            if (peerConnection != null) {
                peerConnection.addIceCandidate(iceCandidate);
            }
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] rtcIceCandidates) {
            if (peerConnection != null)
                peerConnection.removeIceCandidates(rtcIceCandidates);
        }

        @Override
        public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
            try {
                MediaStreamTrack track = receiver.track();
                // Only the first audio track is stored and enabled; later audio tracks and all
                // non-audio tracks are not kept.
                if (track instanceof AudioTrack && audioTrack == null) {
                    audioTrack = (AudioTrack) track;
                    audioTrack.setEnabled(true);
                }
            } catch (Exception e) {
                // Any exception while reading the track shows a toast instead of propagating.
                ToastUtils.showTextToast("设备连接已断开或离线");
            }

        }

        @Override
        public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
            onConnectionStateChanged(newState);
        }
    };

    public void startConnection() {
        try {
            // Without a context or an EGL base, this returns with no state callback.
            if (context == null) return;
            if (eglBase == null) return;

            connectionObserver = new PeerObserver();
            constraints = new SdpForwarder();
            connectionObserver.setListener(peerObserver);
            constraints.setListener(sdpObserver);
            // Both are cleared under the lock, so an offer emitted during creation is parked
            // rather than applied to a previous connection.
            synchronized (this) {
                peerConnection = null;
                pendingOffer = null;
            }
            // createAudioConnection calls createOffer before it returns, so sdpObserver can run
            // before the assignment below.
            PeerConnection connection = PeerConnectionHelper.createAudioConnection(context, connectionObserver, constraints, eglBase);
            SessionDescription offer;
            synchronized (this) {
                peerConnection = connection;
                offer = pendingOffer;
                pendingOffer = null;
            }
            // The offer is replayed after the lock is released; onCreateSuccess takes the lock
            // again and now sees the connection.
            if (offer != null) sdpObserver.onCreateSuccess(offer);

        } catch (Exception e) {
            // Setup exceptions, including those from factory creation, become a FAILED state.
            e.getMessage();
            onConnectionStateChanged(PeerConnection.PeerConnectionState.FAILED);
        }
    }

    /**
     * Disposes the stored audio track first, then drops the observer references and closes the
     * connection; peerConnection itself stays non-null after the close.
     */
    public void closeConnection(){
        if (audioTrack != null){
            audioTrack.dispose();
            audioTrack = null;
        }
        if (connectionObserver != null)
            connectionObserver = null;
        if (constraints != null)
            constraints = null;
        if (peerConnection != null)
            peerConnection.close();
    }

    public void setRemoteAnswer(String answer){
        if (peerConnection != null){
            SessionDescription remoteSdp = new SessionDescription(SessionDescription.Type.ANSWER, answer);
            // An answer is applied only in HAVE_LOCAL_OFFER or HAVE_REMOTE_PRANSWER; for example,
            // a second answer after the state has returned to STABLE is dropped without notice.
            PeerConnection.SignalingState state = peerConnection.signalingState();
            if (state == PeerConnection.SignalingState.HAVE_LOCAL_OFFER ||
                    state == PeerConnection.SignalingState.HAVE_REMOTE_PRANSWER) {

                peerConnection.setRemoteDescription(constraints, remoteSdp);
            }
        }
    }
}
