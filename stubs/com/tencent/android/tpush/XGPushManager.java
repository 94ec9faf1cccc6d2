// Stand-in for Tencent TPNS push (com.tencent.tpns:tpns, not served), written from the app's calls:
// no push server is reachable here, so nothing is delivered; accounts are only kept in memory.
package com.tencent.android.tpush;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class XGPushManager {
    public static final int ERROR_SERVICE_UNAVAILABLE = -1;
    static final Set<String> accounts = new LinkedHashSet<>();

    /**
     * Reports a failure: there is no TPNS service to register with.
     */
    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (callback != null) {
            callback.onFail(null, ERROR_SERVICE_UNAVAILABLE, "TPNS service unavailable");
        }
    }

    public static void bindAccount(Context context, String account) {
        if (account != null) {
            accounts.add(account);
        }
    }

    public static void delAccount(Context context, String account) {
        accounts.remove(account);
    }

    public static void clearAccounts(Context context) {
        accounts.clear();
    }
}
