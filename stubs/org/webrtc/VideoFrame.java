/*
 * Replacement for org.webrtc.VideoFrame: wraps a webrtc-java (dev.onvoid.webrtc) frame, which is
 * an I420 copy that lives while the sinks run; toArgb converts it for renderers.
 */
package org.webrtc;

import java.nio.ByteBuffer;

import dev.onvoid.webrtc.media.video.I420Buffer;

public class VideoFrame {

    private final dev.onvoid.webrtc.media.video.VideoFrame frame;

    /**
     * Unlike the library's public constructor from a buffer, rotation and timestamp, this one only
     * wraps a webrtc-java frame.
     */
    VideoFrame(dev.onvoid.webrtc.media.video.VideoFrame frame) {
        this.frame = frame;
    }

    public int getRotation() {
        return frame.rotation;
    }

    public long getTimestampNs() {
        return frame.timestampNs;
    }

    public int getRotatedWidth() {
        return frame.rotation % 180 == 0 ? frame.buffer.getWidth() : frame.buffer.getHeight();
    }

    public int getRotatedHeight() {
        return frame.rotation % 180 == 0 ? frame.buffer.getHeight() : frame.buffer.getWidth();
    }

    /**
     * The frame as ARGB pixels, width x height of the buffer (rotation is not applied).
     */
    int[] toArgb() {
        I420Buffer i420 = frame.buffer.toI420();
        try {
            int width = i420.getWidth();
            int height = i420.getHeight();
            ByteBuffer y = i420.getDataY();
            ByteBuffer u = i420.getDataU();
            ByteBuffer v = i420.getDataV();
            int strideY = i420.getStrideY();
            int strideU = i420.getStrideU();
            int strideV = i420.getStrideV();
            int[] argb = new int[width * height];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int yy = (y.get(row * strideY + col) & 0xff) - 16;
                    int uu = (u.get((row / 2) * strideU + col / 2) & 0xff) - 128;
                    int vv = (v.get((row / 2) * strideV + col / 2) & 0xff) - 128;
                    int c = 298 * Math.max(yy, 0);
                    int r = clamp((c + 409 * vv + 128) >> 8);
                    int g = clamp((c - 100 * uu - 208 * vv + 128) >> 8);
                    int b = clamp((c + 516 * uu + 128) >> 8);
                    argb[row * width + col] = 0xff000000 | (r << 16) | (g << 8) | b;
                }
            }
            return argb;
        } finally {
            if (i420 != frame.buffer) {
                i420.release();
            }
        }
    }

    int getBufferWidth() {
        return frame.buffer.getWidth();
    }

    int getBufferHeight() {
        return frame.buffer.getHeight();
    }

    private static int clamp(int x) {
        return x < 0 ? 0 : Math.min(x, 255);
    }
}
