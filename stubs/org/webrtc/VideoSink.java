/*
 * Replacement for org.webrtc.VideoSink: receives the frames of a VideoTrack.
 */
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
