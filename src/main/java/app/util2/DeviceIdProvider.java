/*
 * Gives a stable device id, a key derived from it, and the app's version name and code.
 * getDeviceId prefers ANDROID_ID; otherwise it creates a random id and keeps it in private
 * preferences. getDeviceKey hashes the package name joined to that id.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * 设备标识与应用版本
 */
public final class DeviceIdProvider {

    private static final String PREFS = "device_id";
    private static final String KEY_ID = "id";

    /**
     * ANDROID_ID, or a random id made once and kept when the system gives none.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // An empty id and one fixed value are both refused and fall through to the stored id.
        if (!TextUtils.isEmpty(id) && !"9774d56d682e549c".equals(id)) {
            return id;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        id = sp.getString(KEY_ID, null);
        if (TextUtils.isEmpty(id)) {
            // A UUID without dashes gives 32 hex characters. apply writes it in the background,
            // and later calls read the same value back from the preferences.
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    /**
     * MD5 of the package name and the device id, in lower-case hex.
     */
    public static String getDeviceKey(Context context) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((context.getPackageName() + getDeviceId(context)).getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff keeps negative bytes positive, so -1 prints as "ff". The 16 MD5 bytes
                // give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return getDeviceId(context);
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // An empty name and code 0 stand for a package the manager can't find.
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
