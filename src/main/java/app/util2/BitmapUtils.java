/*
 * Stores and loads one JPEG snapshot per device; snapshotFile gives the single path that both save
 * and load use. saveToAlbum puts a frame in the shared gallery, and toBitmap renders any drawable
 * into a bitmap.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 设备画面截图: one file per device under files/snapshot.
 */
public final class BitmapUtils {

    public static File snapshotFile(Context context, String deviceId) {
        // Device "cam1" maps to files/snapshot/cam1.jpg inside app-private storage, and a later
        // save overwrites it.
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
        // decodeFile also returns null when the file can't be decoded, so null covers both a
        // missing and an unreadable snapshot.
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /**
     * Stores the device's latest frame as its snapshot; false when there is no frame or the write
     * fails.
     */
    public static boolean saveSnapshot(Context context, Bitmap bitmap, String deviceId) {
        if (bitmap == null || deviceId == null) {
            return false;
        }
        File file = snapshotFile(context, deviceId);
        File dir = file.getParentFile();
        // The snapshot folder is made on the first save. If it is missing and can't be created,
        // the write is not tried.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality is 90 of 100. try-with-resources closes the stream even when compress fails.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 截图保存到相册; false when there is no frame or the gallery refuses it.
     */
    public static boolean saveToAlbum(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        try {
            // The timestamp gives each saved frame its own title and description.
            String name = "snip_" + System.currentTimeMillis();
            return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, name) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Null for an empty drawable.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report -1. With Math.max, a ColorDrawable becomes a 1x1
        // bitmap instead of making createBitmap throw.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds match the new bitmap, so the drawing fills it fully.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
