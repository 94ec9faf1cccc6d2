/*
 * Formats a millisecond duration as zero-padded clock text.
 */
package com.sensetime.aid.senseface.videoplayer;

import java.util.Locale;

/**
 * 播放器工具
 */
public class NiceUtil {

    /**
     * 毫秒转为时长文字: 61000 gives "01:01", 3661000 gives "01:01:01"; a negative or a day or more
     * gives "00:00".
     */
    public static String formatTime(long milliseconds) {
        // The upper bound is 86,400,000 ms; zero also falls through to the fixed text.
        if (milliseconds <= 0 || milliseconds >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        // Integer division drops the remainder, so 1999 ms counts as 1 second.
        long totalSeconds = milliseconds / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            // Locale.US keeps Western digits whatever the device language.
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
