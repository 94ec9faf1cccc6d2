/*
 * Pulls remote audio and video over a receive-only WebRTC connection, and leaves signalling and
 * track handling to a subclass. start wires the callback fields into new observers and has
 * PeerConnectionBuilder create the connection and request an offer. The offer reaches onLocalOffer
 * after it is set locally, and the remote answer comes back through setRemoteAnswer. Each received
 * track goes to onRemoteTrack, and connection state changes become onConnected or
 * onConnectionLost. SDP failures go to onError, and collectBitrate reports transport byte counts
 * through onBitrate.
 */
package app.webrtc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;
import org.webrtc.RtpReceiver;
import org.webrtc.SessionDescription;

import app.util2.LogUtils;
import app.webrtc.callback.PeerCallback;
import app.webrtc.callback.SdpCallback;
import webrtc.PeerObserver;
import webrtc.SdpForwarder;

public abstract class VideoPullManager {

    public Context context;
    public SdpForwarder sdpAdapter;
    public PeerObserver peerAdapter;
    public EglBase eglBase;
    public PeerConnection peerConnection;
    public abstract void onLocalOffer(String sdp);
    public abstract void onConnectionLost(String reason);
    public abstract void onConnected();
    public abstract void onRemoteTrack(RtpReceiver rtpReceiver);
    public abstract void onError(String error);
    public abstract void onBitrate(long bitRate);

    public VideoPullManager(EglBase eglBase, Context context) {
        this.eglBase = eglBase;
        this.context = context;
    }

    /**
     * Does nothing before start or after stop. The stats arrive asynchronously, and onBitrate runs
     * once for each stats entry whose type starts with "transport".
     */
    public void collectBitrate() {
        if (peerConnection == null) {
            return;
        }

        peerConnection.getStats(new RTCStatsCollectorCallback() {
            @Override
            public void onStatsDelivered(RTCStatsReport report) {
                Map<String, RTCStats> map = report.getStatsMap();

                for (Map.Entry<String ,RTCStats> entry : map.entrySet()) {
                    if (entry.getValue().getType().startsWith("transport")) {
                        String bitRateStr = null;
                        if (entry.getValue().getMembers().get("bytesReceived") != null) {
                            // The member is turned into text and parsed, so this works whether the
                            // report holds a Long or a BigInteger that fits in a long. The value
                            // is the running bytesReceived total; a rate comes from the difference
                            // between two calls.
                            bitRateStr = entry.getValue().getMembers().get("bytesReceived") + "";
                        }
                        onBitrate(Long.parseLong(bitRateStr));
                        LogUtils.logInfo("receivedBitrate", "receivedBitrate:" + bitRateStr);
                    }
                }
            }
        });
    }

    /**
     * Listeners are attached before the builder runs, because the builder immediately asks for an
     * offer through sdpAdapter.
     */
    public void start() {
        if (context == null) {
            return;
        }
        if (eglBase == null) {
            return;
        }
        peerAdapter = new PeerObserver();
        sdpAdapter = new SdpForwarder();
        peerAdapter.setListener(peerCallback);
        sdpAdapter.setListener(sdpCallback);
        peerConnection = PeerConnectionBuilder.createOfferConnection(context, peerAdapter,sdpAdapter, eglBase);
    }

    /**
     * Received tracks are not disposed here. Setting peerConnection to null makes setRemoteAnswer,
     * collectBitrate and the ICE callbacks do nothing.
     */
    public void stop() {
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
    }

    public void setRemoteAnswer(String answer) {
        if (peerConnection != null) {
            SessionDescription sdp = new SessionDescription(SessionDescription.Type.ANSWER, answer);
            PeerConnection.SignalingState signalingState = peerConnection.signalingState();
            // The answer is applied only while a local offer is pending. For example, once an
            // answer has moved the connection to STABLE, a second answer is silently dropped.
            if (signalingState == PeerConnection.SignalingState.HAVE_LOCAL_OFFER ||
                    signalingState == PeerConnection.SignalingState.HAVE_REMOTE_PRANSWER) {
                peerConnection.setRemoteDescription(sdpAdapter, sdp);
            }
        }
    }


    /**
     * Unlike the push side, an exception from onLocalOffer is only printed here, not treated as a
     * lost connection.
     */
    public SdpCallback sdpCallback = new SdpCallback() {
        @SuppressLint("LongLogTag")
        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {
            if (sessionDescription.type == SessionDescription.Type.OFFER) {
                if (peerConnection != null) {
                    peerConnection.setLocalDescription(sdpAdapter, sessionDescription);
                }

                if (!TextUtils.isEmpty(sessionDescription.description)) {
                    try {
                        onLocalOffer(sessionDescription.description);
                    } catch (Exception e) {
                        e.toString();
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onCreateFailure(String error) {
            // Offer creation failures and both local and remote description failures all reach
            // onError.
            onError(error);
        }

        @Override
        public void onSetFailure(String error) {
            onError(error);
        }
    };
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
            // Every track, audio or video, is handed to the subclass without filtering.
            onRemoteTrack(receiver);
        }

        @Override
        public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
            LogUtils.logInfo("VideoPullManager", newState.name());
            // CLOSED is not reported as a loss here. Only DISCONNECTED and FAILED lead to
            // onConnectionLost, and CONNECTED leads to onConnected.
            if (newState.name() == PeerConnection.PeerConnectionState.DISCONNECTED.name() ||
                    newState.name() == PeerConnection.PeerConnectionState.FAILED.name()) {
                onConnectionLost(newState.name());
            } else if (newState.name() == PeerConnection.PeerConnectionState.CONNECTED.name()) {
                onConnected();
            }
        }
    };
}
