/*
 * Keeps Wi-Fi passwords in a static in-memory map keyed by SSID, so they last only as long as the
 * process. Saving to an existing SSID replaces its password.
 */
package wifi;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加设备期间记住的 Wi-Fi 密码, 按网络名保存
 */
public final class WifiPasswordStore {

    private static final Map<String, String> passwords = new HashMap<>();

    public static String get(String ssid) {
        // Null when no password was saved for the SSID.
        return passwords.get(ssid);
    }

    public static void save(String ssid, String password) {
        passwords.put(ssid, password);
    }

    public static void remove(String ssid) {
        passwords.remove(ssid);
    }

    public static void clear() {
        passwords.clear();
    }
}
