/*
 * Replacement for org.webrtc.DataChannel: named by PeerConnection.Observer only; the app opens no
 * data channel.
 */
package org.webrtc;

public class DataChannel {
}
