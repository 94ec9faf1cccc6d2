/*
 * Reads the SSID of the connected Wi-Fi network and opens the system Wi-Fi settings.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

/**
 * 当前 Wi-Fi 网络
 */
public final class WifiUtils {

    /**
     * 当前连接的 Wi-Fi 名称, 未连接时为空串
     */
    public static String getCurrentSsid(Context context) {
        // Going through the application context keeps the Wi-Fi manager from holding on to an
        // activity.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        // UNKNOWN_SSID comes back when there is no connection or the app lacks location access;
        // both end as an empty string.
        if (info == null || info.getSSID() == null || WifiManager.UNKNOWN_SSID.equals(info.getSSID())) {
            return "";
        }
        // The platform wraps UTF-8 names in double quotes, so "Home" in quotes becomes Home;
        // quotes inside the name are removed as well.
        return info.getSSID().replace("\"", "");
    }

    public static void openWifiSettings(Context context) {
        // The intent carries no NEW_TASK flag, so the context passed here needs to be an Activity.
        context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }
}
