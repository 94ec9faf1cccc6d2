/*
 * Decides from the manufacturer string which push routes the device offers; only the vendor check
 * looks at the device, the other two always answer false.
 */
package app.util2;

import android.os.Build;

/**
 * Which phone-vendor push channels this device offers.
 */
public final class PushConfigState {

    public static final PushConfigState INSTANCE = new PushConfigState();

    public boolean supportsVendorPush() {
        // A null manufacturer becomes an empty string, which matches no brand; lower-casing makes
        // the match ignore case, so "Xiaomi" and "XIAOMI" both pass.
        String brand = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return brand.contains("xiaomi") || brand.contains("huawei") || brand.contains("honor")
                || brand.contains("oppo") || brand.contains("vivo") || brand.contains("meizu");
    }

    public boolean supportsSystemPush() {
        return false;
    }

    public boolean supportsExtraPush() {
        return false;
    }
}
