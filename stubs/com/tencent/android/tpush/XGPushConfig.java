// Stand-in for Tencent TPNS push (com.tencent.tpns:tpns, not served), written from the app's calls:
// no push server is reachable here, so nothing is delivered; accounts are only kept in memory.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    static boolean debug;
    static boolean otherPush;

    public static void enableDebug(Context context, boolean enable) {
        debug = enable;
    }

    public static void enablePullUpOtherApp(Context context, boolean enable) {
    }

    public static void enableOtherPush(Context context, boolean enable) {
        otherPush = enable;
    }

    public static void setOppoPushAppId(Context context, String appId) {
    }

    public static void setOppoPushAppKey(Context context, String appKey) {
    }
}
