/*
 * Replacement for org.webrtc.AudioTrack: a webrtc-java (dev.onvoid.webrtc) audio track.
 */
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {

    AudioTrack(dev.onvoid.webrtc.media.audio.AudioTrack track, boolean local) {
        super(track, local);
    }
}
