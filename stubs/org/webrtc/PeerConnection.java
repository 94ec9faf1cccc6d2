/*
 * Replacement for org.webrtc.PeerConnection: hands on to webrtc-java's RTCPeerConnection,
 * converting descriptions, candidates, states, tracks and stats both ways and calling the
 * Android-style Observer and SdpObserver. addTransceiver(MediaType, ...) has no webrtc-java
 * counterpart: it adds the transceiver with a silent placeholder track, and addTrack later puts
 * the real track on that transceiver (as Unified Plan reuses an unused transceiver). Offers are
 * handed to the observer on the main thread.
 */
package org.webrtc;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import dev.onvoid.webrtc.CreateSessionDescriptionObserver;
import dev.onvoid.webrtc.PeerConnectionObserver;
import dev.onvoid.webrtc.PortAllocatorConfig;
import dev.onvoid.webrtc.RTCIceCandidate;
import dev.onvoid.webrtc.RTCIceConnectionState;
import dev.onvoid.webrtc.RTCIceGatheringState;
import dev.onvoid.webrtc.RTCOfferOptions;
import dev.onvoid.webrtc.RTCPeerConnection;
import dev.onvoid.webrtc.RTCPeerConnectionIceErrorEvent;
import dev.onvoid.webrtc.RTCPeerConnectionState;
import dev.onvoid.webrtc.RTCRtpReceiver;
import dev.onvoid.webrtc.RTCRtpTransceiver;
import dev.onvoid.webrtc.RTCRtpTransceiverDirection;
import dev.onvoid.webrtc.RTCRtpTransceiverInit;
import dev.onvoid.webrtc.RTCSessionDescription;
import dev.onvoid.webrtc.RTCSignalingState;
import dev.onvoid.webrtc.SetSessionDescriptionObserver;
import dev.onvoid.webrtc.media.audio.CustomAudioSource;
import dev.onvoid.webrtc.media.video.CustomVideoSource;

public class PeerConnection {

    public enum IceGatheringState {NEW, GATHERING, COMPLETE}

    public enum IceConnectionState {NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED}

    public enum PeerConnectionState {NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED}

    public enum SignalingState {STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED}

    public enum SdpSemantics {PLAN_B, UNIFIED_PLAN}

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onStandardizedIceConnectionChange(IceConnectionState newState) {
        }

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        default void onIceCandidateError(IceCandidateErrorEvent event) {
        }

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        default void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
        }

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        default void onRemoveTrack(RtpReceiver receiver) {
        }

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    /**
     * IceServer has no fields here, while Android's carries URLs, username and password, so no
     * server list reaches webrtc-java.
     */
    public static class IceServer {
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public boolean enableCpuOveruseDetection = true;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private final PeerConnectionFactory factory;
    private final RTCPeerConnection pc;
    private final List<RTCRtpTransceiver> placeholders = new ArrayList<>();
    private volatile boolean closed;

    PeerConnection(PeerConnectionFactory factory, RTCConfiguration rtcConfig, Observer observer) {
        this.factory = factory;
        // The given RTCConfiguration is not read: its ICE servers, SDP semantics and CPU overuse
        // flag never reach the webrtc-java configuration, whereas Android's PeerConnection applies
        // them.
        dev.onvoid.webrtc.RTCConfiguration config = new dev.onvoid.webrtc.RTCConfiguration();
        // Ports on the any address too: where loopback is the only interface (which WebRTC doesn't
        // gather on), the connection still reaches a peer on this machine.
        config.portAllocatorConfig = new PortAllocatorConfig().setEnableAnyAddressPorts(true);
        this.pc = factory.factory.createPeerConnection(config, new ObserverBridge(observer));
    }

    /**
     * Returns nothing, unlike Android's addTransceiver, which returns the new RtpTransceiver.
     */
    public void addTransceiver(MediaStreamTrack.MediaType mediaType, RtpTransceiver.RtpTransceiverInit init) {
        dev.onvoid.webrtc.media.MediaStreamTrack placeholder;
        if (mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO) {
            placeholder = factory.factory.createAudioTrack("placeholder-audio", new CustomAudioSource());
        } else {
            placeholder = factory.factory.createVideoTrack("placeholder-video", new CustomVideoSource());
        }
        RTCRtpTransceiverInit rtcInit = new RTCRtpTransceiverInit();
        rtcInit.direction = init.direction.direction;
        synchronized (placeholders) {
            placeholders.add(pc.addTransceiver(placeholder, rtcInit));
        }
    }

    /**
     * Returns nothing, unlike Android's addTrack, which returns the RtpSender for the track.
     */
    public void addTrack(MediaStreamTrack track) {
        String kind = track.track.getKind();
        synchronized (placeholders) {
            Iterator<RTCRtpTransceiver> it = placeholders.iterator();
            while (it.hasNext()) {
                RTCRtpTransceiver transceiver = it.next();
                if (kind.equals(transceiver.getSender().getTrack().getKind())) {
                    it.remove();
                    transceiver.getSender().replaceTrack(track.track);
                    RTCRtpTransceiverDirection direction = transceiver.getDirection();
                    if (direction == RTCRtpTransceiverDirection.RECV_ONLY) {
                        transceiver.setDirection(RTCRtpTransceiverDirection.SEND_RECV);
                    } else if (direction == RTCRtpTransceiverDirection.INACTIVE) {
                        transceiver.setDirection(RTCRtpTransceiverDirection.SEND_ONLY);
                    }
                    return;
                }
            }
        }
        pc.addTrack(track.track, new ArrayList<>());
    }

    /**
     * The result reaches the observer on the main thread, once the call that asked for it has
     * returned: the app keeps the connection it gets back from its helper before its observer reads
     * it (called straight from WebRTC's signaling thread, the observer could run first).
     */
    public void createOffer(SdpObserver observer, MediaConstraints constraints) {
        Handler main = new Handler(Looper.getMainLooper());
        // The constraints argument is ignored and default offer options are used; Android builds
        // the offer from such constraints, e.g. OfferToReceiveAudio.
        pc.createOffer(new RTCOfferOptions(), new CreateSessionDescriptionObserver() {
            @Override
            public void onSuccess(RTCSessionDescription description) {
                SessionDescription offer = new SessionDescription(SessionDescription.Type.of(description.sdpType), description.sdp);
                main.post(() -> observer.onCreateSuccess(offer));
            }

            @Override
            public void onFailure(String error) {
                main.post(() -> observer.onCreateFailure(error));
            }
        });
    }

    public void setLocalDescription(SdpObserver observer, SessionDescription sdp) {
        pc.setLocalDescription(sdp.toRtc(), setObserver(observer));
    }

    public void setRemoteDescription(SdpObserver observer, SessionDescription sdp) {
        pc.setRemoteDescription(sdp.toRtc(), setObserver(observer));
    }

    private static SetSessionDescriptionObserver setObserver(SdpObserver observer) {
        return new SetSessionDescriptionObserver() {
            @Override
            public void onSuccess() {
                if (observer != null) {
                    observer.onSetSuccess();
                }
            }

            @Override
            public void onFailure(String error) {
                if (observer != null) {
                    observer.onSetFailure(error);
                }
            }
        };
    }

    /**
     * Returns false where webrtc-java refuses the candidate (e.g. no remote description yet).
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        if (closed) {
            return false;
        }
        try {
            pc.addIceCandidate(candidate.toRtc());
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public boolean removeIceCandidates(IceCandidate[] candidates) {
        if (closed) {
            return false;
        }
        RTCIceCandidate[] rtc = new RTCIceCandidate[candidates.length];
        for (int i = 0; i < candidates.length; i++) {
            rtc[i] = candidates[i].toRtc();
        }
        try {
            pc.removeIceCandidates(rtc);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public SignalingState signalingState() {
        RTCSignalingState state = pc.getSignalingState();
        switch (state) {
            case HAVE_LOCAL_OFFER:
                return SignalingState.HAVE_LOCAL_OFFER;
            case HAVE_LOCAL_PR_ANSWER:
                return SignalingState.HAVE_LOCAL_PRANSWER;
            case HAVE_REMOTE_OFFER:
                return SignalingState.HAVE_REMOTE_OFFER;
            case HAVE_REMOTE_PR_ANSWER:
                return SignalingState.HAVE_REMOTE_PRANSWER;
            case CLOSED:
                return SignalingState.CLOSED;
            default:
                return SignalingState.STABLE;
        }
    }

    /**
     * After close the report is delivered empty, without asking the closed connection.
     */
    public void getStats(RTCStatsCollectorCallback callback) {
        if (closed) {
            callback.onStatsDelivered(new RTCStatsReport(null));
            return;
        }
        pc.getStats(report -> callback.onStatsDelivered(new RTCStatsReport(report)));
    }

    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        pc.close();
    }

    /**
     * Only closes the connection; Android's dispose also disposes local streams, senders,
     * receivers and transceivers and frees the native connection.
     */
    public void dispose() {
        close();
    }

    /**
     * onDataChannel and onSelectedCandidatePairChanged are not forwarded, so the observer never
     * gets those calls here, unlike on Android.
     */
    private static final class ObserverBridge implements PeerConnectionObserver {
        private final Observer observer;

        ObserverBridge(Observer observer) {
            this.observer = observer;
        }

        @Override
        public void onSignalingChange(RTCSignalingState state) {
            observer.onSignalingChange(SignalingState.valueOf(state.name().replace("PR_ANSWER", "PRANSWER")));
        }

        @Override
        public void onConnectionChange(RTCPeerConnectionState state) {
            observer.onConnectionChange(PeerConnectionState.valueOf(state.name()));
        }

        @Override
        public void onIceConnectionChange(RTCIceConnectionState state) {
            observer.onIceConnectionChange(IceConnectionState.valueOf(state.name()));
        }

        @Override
        public void onStandardizedIceConnectionChange(RTCIceConnectionState state) {
            observer.onStandardizedIceConnectionChange(IceConnectionState.valueOf(state.name()));
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
            observer.onIceConnectionReceivingChange(receiving);
        }

        @Override
        public void onIceGatheringChange(RTCIceGatheringState state) {
            observer.onIceGatheringChange(IceGatheringState.valueOf(state.name()));
        }

        @Override
        public void onIceCandidate(RTCIceCandidate candidate) {
            observer.onIceCandidate(new IceCandidate(candidate));
        }

        @Override
        public void onIceCandidateError(RTCPeerConnectionIceErrorEvent event) {
            observer.onIceCandidateError(new IceCandidateErrorEvent(event.getUrl(), event.getErrorCode(), event.getErrorText()));
        }

        @Override
        public void onIceCandidatesRemoved(RTCIceCandidate[] candidates) {
            IceCandidate[] converted = new IceCandidate[candidates.length];
            for (int i = 0; i < candidates.length; i++) {
                converted[i] = new IceCandidate(candidates[i]);
            }
            observer.onIceCandidatesRemoved(converted);
        }

        @Override
        public void onAddStream(dev.onvoid.webrtc.media.MediaStream stream) {
            // A new empty MediaStream is passed rather than one holding the remote stream's id and
            // tracks as on Android; onRemoveStream and onAddTrack do the same.
            observer.onAddStream(new MediaStream());
        }

        @Override
        public void onRemoveStream(dev.onvoid.webrtc.media.MediaStream stream) {
            observer.onRemoveStream(new MediaStream());
        }

        @Override
        public void onRenegotiationNeeded() {
            observer.onRenegotiationNeeded();
        }

        @Override
        public void onAddTrack(RTCRtpReceiver receiver, dev.onvoid.webrtc.media.MediaStream[] streams) {
            MediaStream[] converted = new MediaStream[streams == null ? 0 : streams.length];
            for (int i = 0; i < converted.length; i++) {
                converted[i] = new MediaStream();
            }
            observer.onAddTrack(new RtpReceiver(receiver), converted);
        }

        @Override
        public void onRemoveTrack(RTCRtpReceiver receiver) {
            observer.onRemoveTrack(new RtpReceiver(receiver));
        }

        @Override
        public void onTrack(RTCRtpTransceiver transceiver) {
            observer.onTrack(new RtpTransceiver(transceiver));
        }
    }
}
