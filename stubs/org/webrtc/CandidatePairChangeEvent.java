/*
 * Replacement for org.webrtc.CandidatePairChangeEvent: named by PeerConnection.Observer only
 * (webrtc-java reports no pair change).
 */
package org.webrtc;

public final class CandidatePairChangeEvent {
}
