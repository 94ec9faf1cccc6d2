/*
 * Replacement for org.webrtc.RTCStatsReport: the stats of one getStats call, by id.
 */
package org.webrtc;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike org.webrtc's RTCStatsReport, which also offers getTimestampUs, this report keeps only the
 * map of stats by id.
 */
public class RTCStatsReport {

    private final Map<String, RTCStats> stats = new LinkedHashMap<>();

    RTCStatsReport(dev.onvoid.webrtc.RTCStatsReport report) {
        if (report != null) {
            for (Map.Entry<String, dev.onvoid.webrtc.RTCStats> entry : report.getStats().entrySet()) {
                stats.put(entry.getKey(), new RTCStats(entry.getValue()));
            }
        }
    }

    public Map<String, RTCStats> getStatsMap() {
        return stats;
    }
}
