/*
 * Replacement for org.webrtc.PeerConnectionFactory: hands on to webrtc-java
 * (dev.onvoid.webrtc:webrtc-java, Linux natives). One webrtc-java factory with a headless audio
 * device module serves the whole process; each Android-style factory made by the Builder uses it.
 */
package org.webrtc;

import android.content.Context;

import dev.onvoid.webrtc.media.audio.AudioOptions;
import dev.onvoid.webrtc.media.audio.HeadlessAudioDeviceModule;

import org.webrtc.audio.JavaAudioDeviceModule;
import org.webrtc.voiceengine.WebRtcAudioUtils;

public class PeerConnectionFactory {

    private static dev.onvoid.webrtc.PeerConnectionFactory shared;

    static synchronized dev.onvoid.webrtc.PeerConnectionFactory shared() {
        if (shared == null) {
            shared = new dev.onvoid.webrtc.PeerConnectionFactory(new HeadlessAudioDeviceModule());
        }
        return shared;
    }

    public static class InitializationOptions {

        public static Builder builder(Context applicationContext) {
            return new Builder();
        }

        public static class Builder {
            public Builder setEnableInternalTracer(boolean enableInternalTracer) {
                return this;
            }

            public Builder setFieldTrials(String fieldTrials) {
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions();
            }
        }
    }

    public static class Options {
    }

    /**
     * Every setter ignores its argument and each built factory wraps the one process-wide
     * webrtc-java factory; Android's Builder creates a separate native factory using the given
     * audio device module and codec factories.
     */
    public static class Builder {
        public Builder setOptions(Options options) {
            return this;
        }

        public Builder setAudioDeviceModule(JavaAudioDeviceModule audioDeviceModule) {
            return this;
        }

        public Builder setVideoEncoderFactory(DefaultVideoEncoderFactory videoEncoderFactory) {
            return this;
        }

        public Builder setVideoDecoderFactory(PlatformSoftwareVideoDecoderFactory videoDecoderFactory) {
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            return new PeerConnectionFactory(shared());
        }
    }

    /**
     * Does nothing here; Android's initialize loads the native library and applies the field
     * trials and tracer choice, so the InitializationOptions setters above have no effect.
     */
    public static void initialize(InitializationOptions options) {
    }

    public static Builder builder() {
        return new Builder();
    }

    final dev.onvoid.webrtc.PeerConnectionFactory factory;

    private PeerConnectionFactory(dev.onvoid.webrtc.PeerConnectionFactory factory) {
        this.factory = factory;
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
        return new PeerConnection(this, rtcConfig, observer);
    }

    /**
     * The "goog..." constraints and WebRtcAudioUtils' flags become webrtc-java AudioOptions.
     */
    public AudioSource createAudioSource(MediaConstraints constraints) {
        AudioOptions options = new AudioOptions();
        options.echoCancellation = WebRtcAudioUtils.useWebRtcBasedAcousticEchoCanceler();
        options.noiseSuppression = WebRtcAudioUtils.useWebRtcBasedNoiseSuppressor();
        for (MediaConstraints.KeyValuePair pair : constraints.mandatory) {
            boolean on = "true".equals(pair.getValue());
            switch (pair.getKey()) {
                case "googEchoCancellation":
                    options.echoCancellation = on;
                    break;
                case "googAutoGainControl":
                    options.autoGainControl = on;
                    break;
                case "googHighpassFilter":
                    options.highpassFilter = on;
                    break;
                case "googNoiseSuppression":
                    options.noiseSuppression = on;
                    break;
                default:
                    break;
            }
        }
        return new AudioSource(factory.createAudioSource(options));
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(factory.createAudioTrack(id, source.source), true);
    }
}
