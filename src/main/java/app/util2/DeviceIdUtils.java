package app.util2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

/**
 * 设备标识与手机号显示
 */
public final class DeviceIdUtils {

    public static String getDeviceId(Context context) {
        return DeviceIdProvider.getDeviceId(context);
    }

    /**
     * 手机号脱敏: "13812345678" gives "138****5678"; text that is not an 11-digit number is kept.
     */
    public static String maskPhone(String phone) {
        if (phone == null || !phone.matches("\\d{11}")) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static String formatPhone(String phone) {
        return maskPhone(phone);
    }

    public static String formatMobile(String mobile) {
        return maskPhone(mobile);
    }

    /**
     * 账号显示, masked when it is a phone number.
     */
    public static String format(String account) {
        return TextUtils.isEmpty(account) ? "" : maskPhone(account);
    }

    /**
     * Writes the masked number to the debug log and returns it.
     */
    public static String record(String phone) {
        String masked = maskPhone(phone);
        Log.d("DeviceIdUtils", "phone: " + masked);
        return masked;
    }
}
