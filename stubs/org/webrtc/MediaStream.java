/*
 * Replacement for org.webrtc.MediaStream: passed along with remote tracks; the app reads nothing
 * from it.
 */
package org.webrtc;

public class MediaStream {

    MediaStream() {
    }
}
