/*
 * Builds WebRTC peer connections for pulling and pushing media. Each call makes a new factory and
 * a unified-plan configuration with no ICE servers. It then adds receive-only audio and video
 * transceivers for pulling, or a send-only audio transceiver plus a local audio track for pushing.
 * Both build methods end by requesting an offer, whose result reaches the caller asynchronously
 * through the given sdpAdapter, while connection events go to peerAdapter.
 */
package app.webrtc;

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

public class PeerConnectionBuilder {

    /**
     * 创建拉流PeerConnection
     */
    public static PeerConnection createOfferConnection(
            Context context,
            PeerObserver peerAdapter,
            SdpForwarder sdpAdapter,
            EglBase eglBase) {

        // Each connection gets its own factory, and PeerConnectionFactory is initialized again on
        // every call.
        PeerConnectionFactory factory = createFactory(context, eglBase);
        PeerConnection peerConnection = factory.createPeerConnection(createRtcConfig(), peerAdapter);
        MediaConstraints mediaConstraints = new MediaConstraints();
        // 添加音轨和视轨
        peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO, new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));
        peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO, new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));
        // 创建offer
        peerConnection.createOffer(sdpAdapter, mediaConstraints);

        return peerConnection;
    }

    /**
     * 创建推流PeerConnection
     */
    public static PeerConnection createSendConnection(
            Context context,
            PeerObserver peerAdapter,
            SdpForwarder sdpAdapter,
            EglBase eglBase) {

        PeerConnectionFactory factory = createFactory(context, eglBase);
        PeerConnection peerConnection = factory.createPeerConnection(createRtcConfig(), peerAdapter);
        MediaConstraints mediaConstraints = new MediaConstraints();
        // 添加音轨
        peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO, new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.SEND_ONLY));
        WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true);
        WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true);
        // The source uses the constraints from createAudioConstraints: echo cancellation, gain
        // control and noise suppression on, and the high-pass filter off.
        AudioSource audioSource = factory.createAudioSource(createAudioConstraints());
        // The track id is a fixed string, so every push connection uses the same id.
        AudioTrack audioTrack = factory.createAudioTrack("ARDAMSa0", audioSource);
        audioTrack.setEnabled(true);
        peerConnection.addTrack(audioTrack);
        // 创建offer
        peerConnection.createOffer(sdpAdapter, mediaConstraints);

        return peerConnection;
    }

    /**
     * All four settings are added as mandatory constraints.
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
     * With an empty ICE server list, no STUN or TURN server is configured, so candidates come only
     * from local interfaces. Unified plan is required for the addTransceiver calls used by both
     * build methods.
     */
    public static PeerConnection.RTCConfiguration createRtcConfig() {
        List<PeerConnection.IceServer> iceServers = new ArrayList<>();
        PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceServers);
        // CPU overuse detection is turned off, so WebRTC does not lower video quality under CPU
        // load.
        rtcConfig.enableCpuOveruseDetection = false;
        rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        return rtcConfig;
    }

    public static PeerConnectionFactory createFactory(Context context, EglBase eglBase) {
        boolean videoCodecHwAcceleration = true; // 启用H264 High Profile编码
        String fieldTrials = "WebRTC-H264HighProfile/Enabled/"; // 启用h264高比率压缩

        // 初始化配置
        PeerConnectionFactory.InitializationOptions initializationOptions = PeerConnectionFactory.InitializationOptions
                .builder(context)
                .setEnableInternalTracer(false)
                .setFieldTrials(fieldTrials)
                .createInitializationOptions();
        PeerConnectionFactory.initialize(initializationOptions);

        // 创建视频编解码器
        DefaultVideoEncoderFactory defaultVideoEncoderFactory;
        PlatformSoftwareVideoDecoderFactory platformSoftwareVideoDecoderFactory;
        // The second argument turns off the Intel VP8 encoder, and the third turns on H.264 High
        // Profile. Both factories read eglBase's context, so eglBase must be non-null.
        defaultVideoEncoderFactory = new DefaultVideoEncoderFactory(eglBase.getEglBaseContext(), false, videoCodecHwAcceleration);
        // Decoding uses the platform's software decoders.
        platformSoftwareVideoDecoderFactory = new PlatformSoftwareVideoDecoderFactory(eglBase.getEglBaseContext());

        initializationOptions = PeerConnectionFactory.InitializationOptions
                .builder(context)
                .createInitializationOptions();
        // Initialization runs a second time, now with default options, before the factory is
        // built.
        PeerConnectionFactory.initialize(initializationOptions);

        // 创建对等连接工厂
        PeerConnectionFactory factory = PeerConnectionFactory.builder()
                .setOptions(new PeerConnectionFactory.Options())
                .setAudioDeviceModule(JavaAudioDeviceModule
                        .builder(context)
                        .setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION)
                        .createAudioDeviceModule())
                .setVideoEncoderFactory(defaultVideoEncoderFactory)
                .setVideoDecoderFactory(platformSoftwareVideoDecoderFactory).createPeerConnectionFactory();
        return factory;
    }

}
