/*
 * Stores two on/off switches through PrefsManager. When they have never been set, the Wi-Fi check
 * reads as off and the safe check reads as on.
 */
package app.ui.status;

import prefs.PrefsManager;

public final class SecuritySettings {

    public static void setWifiCheckEnabled(boolean enabled) {
        PrefsManager.getInstance().putBoolean("setting_wifi_check", enabled);
    }

    public static boolean isWifiCheckEnabled() {
        return PrefsManager.getInstance().getBoolean("setting_wifi_check", false);
    }

    public static void setSafeCheckEnabled(boolean enable) {
        PrefsManager.getInstance().putBoolean("safe_check", enable);
    }

    public static boolean isSafeCheckEnabled() {
        return PrefsManager.getInstance().getBoolean("safe_check", true);
    }
}
