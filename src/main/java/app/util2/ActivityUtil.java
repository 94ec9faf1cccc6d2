/*
 * Starts screens: a given activity class, this app's system settings page, or a file chooser whose
 * result returns to the calling activity.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 页面跳转
 */
public final class ActivityUtil {

    public static void startActivity(Context context, Class<?> clz) {
        // No new-task flag is added, so the context is expected to be an Activity.
        context.startActivity(new Intent(context, clz));
    }

    // 应用设置页，手动授予权限
    public static void openAppSettings(Context context) {
        // A package URI built from this app's own name makes the system open its details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    // 选择文件，结果回到 onActivityResult
    public static void openFileChooser(Activity activity, String type, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        activity.startActivityForResult(Intent.createChooser(intent, null), requestCode);
    }
}
