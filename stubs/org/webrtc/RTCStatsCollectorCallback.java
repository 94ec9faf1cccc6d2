/*
 * Replacement for org.webrtc.RTCStatsCollectorCallback: receives a getStats report.
 */
package org.webrtc;

public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
