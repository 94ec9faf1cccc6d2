// Stand-in for Tencent TPNS push (com.tencent.tpns:tpns, not served), written from the app's calls:
// no push server is reachable here, so nothing is delivered; accounts are only kept in memory. A
// notification's click is done as the SDK does it (clickNotification), and so is its showing
// (showNotification), for the push the tests stand for.
package com.tencent.android.tpush;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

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

    /**
     * What the SDK does when the user taps a shown notification whose action is an intent URL: it
     * opens the app's activity whose manifest intent filter takes that URL (a VIEW intent), then
     * reports the click to the app's XGPushBaseReceiver declared in the manifest.
     */
    public static void clickNotification(Context context, String intentUrl, String customContent) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(intentUrl)).setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName target = intent.resolveActivity(context.getPackageManager());
        if (target == null) {
            throw new IllegalStateException("no activity of the app takes " + intentUrl);
        }
        context.startActivity(intent.setComponent(target));
        XGPushClickedResult result = new XGPushClickedResult();
        result.actionType = NotificationAction.clicked.getType();
        result.customContent = customContent;
        for (XGPushBaseReceiver receiver : receivers(context)) {
            receiver.onNotificationClickedResult(context, result);
        }
    }

    /** What the SDK does when a notification arrives and is shown: it reports it to the app's receivers. */
    public static void showNotification(Context context, String customContent) {
        XGPushShowedResult result = new XGPushShowedResult();
        result.customContent = customContent;
        for (XGPushBaseReceiver receiver : receivers(context)) {
            receiver.onNotificationShowedResult(context, result);
        }
    }

    /** The XGPushBaseReceivers declared in the app's manifest. */
    private static java.util.List<XGPushBaseReceiver> receivers(Context context) {
        java.util.List<XGPushBaseReceiver> list = new java.util.ArrayList<>();
        try {
            ActivityInfo[] receivers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
            for (ActivityInfo receiver : receivers == null ? new ActivityInfo[0] : receivers) {
                Class<?> type = Class.forName(receiver.name);
                if (XGPushBaseReceiver.class.isAssignableFrom(type)) {
                    list.add((XGPushBaseReceiver) type.getDeclaredConstructor().newInstance());
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
