/*
 * Replacement for org.webrtc.audio.JavaAudioDeviceModule: there is no Android audio here, so
 * PeerConnectionFactory uses webrtc-java's HeadlessAudioDeviceModule (silent capture, playout
 * consumed); this keeps the chosen capture source.
 */
package org.webrtc.audio;

import android.content.Context;

public class JavaAudioDeviceModule {

    public final int audioSource;

    private JavaAudioDeviceModule(int audioSource) {
        this.audioSource = audioSource;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private int audioSource;

        public Builder setAudioSource(int audioSource) {
            this.audioSource = audioSource;
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(audioSource);
        }
    }
}
