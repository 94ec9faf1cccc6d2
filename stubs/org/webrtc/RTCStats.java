/*
 * Replacement for org.webrtc.RTCStats: one entry of a webrtc-java stats report, with the type
 * named as in the W3C stats spec ("transport", "inbound-rtp", ...).
 */
package org.webrtc;

import java.util.Locale;
import java.util.Map;

public class RTCStats {

    private final String type;
    private final Map<String, Object> members;

    RTCStats(dev.onvoid.webrtc.RTCStats stats) {
        this.type = stats.getType().name().toLowerCase(Locale.ROOT).replace('_', '-');
        this.members = stats.getAttributes();
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getMembers() {
        return members;
    }
}
