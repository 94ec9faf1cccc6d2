/*
 * Configures and registers the Tencent TPNS push SDK, and binds or unbinds a user account for
 * targeted pushes. initPush sets the debug, pull-up and vendor-channel options before
 * registerPush. The registration outcome is only logged by the callback.
 */
package app.push;

import android.content.Context;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import app.util2.PushConfigState;
import app.util2.LogUtils;

public class PushHelper {
    public static final String TAG = "a";

    public static void initPush(Context context) {
        XGPushConfig.enableDebug(context, false);//日志关闭
        XGPushConfig.enablePullUpOtherApp(context, false);
        // Vendor channels are turned on when PushConfigState reports any of its three kinds of
        // support.
        XGPushConfig.enableOtherPush(context, shouldEnableOtherPush());

        // The Oppo channel credentials are set before registerPush is called.
        XGPushConfig.setOppoPushAppId(context, "YOUR_OPPO_PUSH_APP_ID");
        XGPushConfig.setOppoPushAppKey(context, "YOUR_OPPO_PUSH_APP_KEY");

        LogUtils.logInfo(TAG, "initTPNSPushSDK");
        // Registration is asynchronous. The token is only logged in onSuccess, not stored, and a
        // failure logs its error code and message with no retry.
        XGPushManager.registerPush(context, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object o, int i) {
                LogUtils.logInfo(PushHelper.getTag(), "+++ register push success. token:" + o);
            }

            @Override
            public void onFail(Object o, int i, String s) {
                LogUtils.logInfo(PushHelper.getTag(), "+++ register push fail. token:" + o + ", errCode:" + i + ",msg:" + s);
            }
        });
    }

    /**
     * Returns true when vendor, system or extra push support is reported; the two branches give
     * the same result as a single OR of all three.
     */
    public static boolean shouldEnableOtherPush() {
        if (PushConfigState.INSTANCE.supportsVendorPush() || PushConfigState.INSTANCE.supportsSystemPush()) {
            return true;
        } else if (PushConfigState.INSTANCE.supportsExtraPush()) {
            return true;
        }
        return false;
    }

    public static String getTag() {
        return TAG;
    }

    public static void bindAccount(Context context, String userId) {
        XGPushManager.bindAccount(context, userId);
    }

    public static void unbindAccount(Context context, String userId) {
        // Removes the given account, then also calls clearAccounts for the device.
        XGPushManager.delAccount(context, userId);
        XGPushManager.clearAccounts(context);
    }
}
