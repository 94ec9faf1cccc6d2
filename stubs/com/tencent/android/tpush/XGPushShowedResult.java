// Stand-in for Tencent TPNS push (com.tencent.tpns:tpns, not served), written from the app's calls:
// no push server is reachable here, so nothing is delivered; accounts are only kept in memory.
package com.tencent.android.tpush;

public class XGPushShowedResult {
    public String customContent;
    public int pushChannel;

    public String getCustomContent() {
        return customContent;
    }

    public int getPushChannel() {
        return pushChannel;
    }
}
