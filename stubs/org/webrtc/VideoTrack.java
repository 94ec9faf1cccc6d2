/*
 * Replacement for org.webrtc.VideoTrack: sinks are attached to the webrtc-java
 * (dev.onvoid.webrtc) track; each frame reaches them wrapped and is released after they return.
 */
package org.webrtc;

import java.util.IdentityHashMap;
import java.util.Map;

import dev.onvoid.webrtc.media.video.VideoTrackSink;

public class VideoTrack extends MediaStreamTrack {

    private final Map<VideoSink, VideoTrackSink> sinks = new IdentityHashMap<>();

    VideoTrack(dev.onvoid.webrtc.media.video.VideoTrack track, boolean local) {
        super(track, local);
    }

    public synchronized void addSink(VideoSink sink) {
        // A null sink or a disposed track returns silently here, where the library throws
        // IllegalArgumentException or IllegalStateException.
        if (sink == null || disposed || sinks.containsKey(sink)) {
            return;
        }
        VideoTrackSink bridge = frame -> {
            try {
                sink.onFrame(new VideoFrame(frame));
            } finally {
                frame.release();
            }
        };
        sinks.put(sink, bridge);
        ((dev.onvoid.webrtc.media.video.VideoTrack) track).addSink(bridge);
    }

    public synchronized void removeSink(VideoSink sink) {
        VideoTrackSink bridge = sinks.remove(sink);
        if (bridge != null && !disposed) {
            ((dev.onvoid.webrtc.media.video.VideoTrack) track).removeSink(bridge);
        }
    }

    @Override
    public synchronized void dispose() {
        for (VideoTrackSink bridge : sinks.values()) {
            if (!disposed) {
                ((dev.onvoid.webrtc.media.video.VideoTrack) track).removeSink(bridge);
            }
        }
        sinks.clear();
        super.dispose();
    }
}
