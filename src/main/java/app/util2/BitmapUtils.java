package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * 设备画面截图: one file per device under files/snapshot.
 */
public final class BitmapUtils {

    public static File snapshotFile(Context context, String deviceId) {
        return new File(context.getFilesDir(), "snapshot" + File.separator + deviceId + ".jpg");
    }

    /**
     * Null when no snapshot of the device is stored.
     */
    public static Bitmap loadDeviceBitmap(Context context, String deviceId) {
        File file = snapshotFile(context, deviceId);
        if (!file.exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}
