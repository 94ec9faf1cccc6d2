/*
 * Replacement for org.webrtc.AudioSource: a webrtc-java (dev.onvoid.webrtc) audio source, fed by
 * the factory's audio device module.
 */
package org.webrtc;

import dev.onvoid.webrtc.media.audio.AudioTrackSource;

public class AudioSource {

    final AudioTrackSource source;

    AudioSource(AudioTrackSource source) {
        this.source = source;
    }
}
