package app.util2;

import android.content.Context;
import android.text.format.Formatter;

/**
 * 大小与码率: byte counts shown as "1.2 MB" and byte rates as "56 kB".
 */
public final class TimeFormatter {

    public static String formatSize(Context context, long bytes) {
        return Formatter.formatFileSize(context, bytes);
    }

    public static String formatBitrate(Context context, long bytes) {
        return Formatter.formatShortFileSize(context, bytes);
    }
}
