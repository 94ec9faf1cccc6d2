/*
 * Replacement for org.webrtc.MediaStreamTrack: hands on to a webrtc-java (dev.onvoid.webrtc)
 * track. Remote tracks belong to their connection; dispose releases only tracks made by
 * PeerConnectionFactory, where webrtc-java lets it.
 */
package org.webrtc;

public class MediaStreamTrack {

    public enum MediaType {
        MEDIA_TYPE_AUDIO,
        MEDIA_TYPE_VIDEO
    }

    final dev.onvoid.webrtc.media.MediaStreamTrack track;
    final boolean local;
    boolean disposed;

    MediaStreamTrack(dev.onvoid.webrtc.media.MediaStreamTrack track, boolean local) {
        this.track = track;
        this.local = local;
    }

    static MediaStreamTrack wrap(dev.onvoid.webrtc.media.MediaStreamTrack track) {
        if (track instanceof dev.onvoid.webrtc.media.video.VideoTrack) {
            return new VideoTrack((dev.onvoid.webrtc.media.video.VideoTrack) track, false);
        }
        if (track instanceof dev.onvoid.webrtc.media.audio.AudioTrack) {
            return new AudioTrack((dev.onvoid.webrtc.media.audio.AudioTrack) track, false);
        }
        return new MediaStreamTrack(track, false);
    }

    public boolean setEnabled(boolean enable) {
        if (disposed) {
            return false;
        }
        track.setEnabled(enable);
        return true;
    }

    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        if (local) {
            try {
                track.dispose();
            } catch (Throwable stillUsed) {
                // webrtc-java refuses while a closed connection's sender still holds the track
            }
        }
    }
}
