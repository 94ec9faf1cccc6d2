/*
 * Static builders for WebRTC peer connections. Each connection method initializes and builds a new
 * PeerConnectionFactory, creates a unified-plan connection with an empty ICE server list, adds its
 * transceivers or track, and starts createOffer before returning. The offer result therefore
 * arrives asynchronously through the passed SdpForwarder, possibly before the caller has stored
 * the returned connection. One variant only receives audio and video; the other sends a single
 * microphone audio track with echo cancellation and noise suppression requested.
 */
package rtc.peer;

import android.content.Context;
import android.media.MediaRecorder;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.PlatformSoftwareVideoDecoderFactory;
import org.webrtc.RtpTransceiver;
import org.webrtc.audio.JavaAudioDeviceModule;
import org.webrtc.voiceengine.WebRtcAudioUtils;

import webrtc.PeerObserver;
import webrtc.SdpForwarder;

public class PeerConnectionHelper {

    /**
     * Receive-only offer: one audio and one video transceiver, both RECV_ONLY, so the offer asks
     * for media without sending any.
     */
    public static PeerConnection createOfferConnection(Context context, PeerObserver observer, SdpForwarder constraints, EglBase eglBase) {

        // A new factory is built on every call; none is kept or reused here.
        PeerConnectionFactory factory = createPeerConnectionFactory2(context, eglBase);

        PeerConnection peerConnection = factory.createPeerConnection(createRtcConfiguration(), observer);

        MediaConstraints constraints1 = new MediaConstraints();

        RtpTransceiver.RtpTransceiverDirection output = RtpTransceiver.RtpTransceiverDirection.RECV_ONLY;

        peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO,
                new RtpTransceiver.RtpTransceiverInit(output));
        peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO,
                new RtpTransceiver.RtpTransceiverInit(output));

        // The forwarder is the SDP observer for the offer; the MediaConstraints are empty.
        peerConnection.createOffer(constraints, constraints1);

        return peerConnection;
    }

    /**
     * Send-only audio offer; capture goes through the factory's Java audio device module.
     */
    public static PeerConnection createAudioConnection(Context context, PeerObserver observer, SdpForwarder constraints, EglBase eglBase) {

        PeerConnectionFactory factory = createPeerConnectionFactory2(context, eglBase);

        PeerConnection peerConnection = factory.createPeerConnection(createRtcConfiguration(), observer);

        MediaConstraints constraints1 = new MediaConstraints();
        RtpTransceiver.RtpTransceiverInit init =
                new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.SEND_ONLY);

        peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO, init);

        // These are process-wide static settings and stay in effect after this method returns.
        WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true);
        WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true);

        // The source is built from createAudioConstraints, which requests echo cancellation, gain
        // control and noise suppression and turns the high-pass filter off.
        AudioSource audioSource = factory.createAudioSource(createAudioConstraints());

        // Create a AudioTrack
        AudioTrack audioTrack = factory.createAudioTrack("ARDAMSa0", audioSource);
        audioTrack.setEnabled(true);

        // The track is added before createOffer so the sending audio is part of the offer.
        peerConnection.addTrack(audioTrack);
        peerConnection.createOffer(constraints, constraints1);

        return peerConnection;
    }

    /**
     * All four keys are mandatory constraints; a new object is returned on each call, so callers
     * never share one instance.
     */
    public static MediaConstraints createAudioConstraints() {
        MediaConstraints audioConstraints = new MediaConstraints();
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googEchoCancellation", "true"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googAutoGainControl", "true"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googHighpassFilter", "false"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", "true"));

        return audioConstraints;
    }

    /**
     * With no ICE servers configured, candidates come only from local interfaces; unified plan is
     * needed because addTransceiver works only under it.
     */
    public static PeerConnection.RTCConfiguration createRtcConfiguration() {
        List<PeerConnection.IceServer> iceServers = new ArrayList<>();

        PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(iceServers);
        // With CPU overuse detection off, the encoder does not cut resolution or frame rate when
        // the CPU is under load.
        configuration.enableCpuOveruseDetection = false;
        configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        return configuration;
    }

    /**
     * Builds a factory that has an encoder factory tied to the given EGL context (Intel VP8 off,
     * H.264 high profile on), a software decoder factory, and a Java audio device module reading
     * the voice-recognition microphone source.
     */
    public static PeerConnectionFactory createPeerConnectionFactory2(Context context, EglBase eglBase) {
        PeerConnectionFactory.InitializationOptions initializationOptions =
                PeerConnectionFactory.InitializationOptions.builder(context)
                        .setEnableInternalTracer(true)
                        .setFieldTrials("WebRTC-H264HighProfile/Enabled/")
                        .createInitializationOptions();

        // The first initialize call turns on the internal tracer and the H.264 high-profile field
        // trial.
        PeerConnectionFactory.initialize(initializationOptions);

        // eglBase must be non-null, because both codec factories read its context here.
        DefaultVideoEncoderFactory encoderFactory =
                new DefaultVideoEncoderFactory(eglBase.getEglBaseContext(), false, true);

        PlatformSoftwareVideoDecoderFactory decoderFactory =
                new PlatformSoftwareVideoDecoderFactory(eglBase.getEglBaseContext());

        PeerConnectionFactory.InitializationOptions initFov = PeerConnectionFactory.InitializationOptions.builder(context)
                .createInitializationOptions();
        // A second initialize call, made with only the context and no tracer or field-trial
        // settings.
        PeerConnectionFactory.initialize(initFov);

        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        return PeerConnectionFactory.builder()
                .setOptions(options)
                .setAudioDeviceModule(JavaAudioDeviceModule.builder(context)
                        .setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION)
                        .createAudioDeviceModule())
                .setVideoEncoderFactory(encoderFactory)
                .setVideoDecoderFactory(decoderFactory)
                .createPeerConnectionFactory();
    }
}
