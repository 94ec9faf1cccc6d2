/*
 * One static timestamp, shared by every caller, marks a click within 500 ms of the last one as
 * fast.
 */
package app.util2;

import android.os.SystemClock;

/**
 * 防止快速重复点击
 */
public final class ClickGuard {

    private static final long MIN_INTERVAL = 500;

    private static long lastClickTime = 0;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < MIN_INTERVAL;
        // The timestamp is updated on fast clicks too. Taps at 1000, 1400 and 1800 ms make the
        // last two fast, since each comes under 500 ms after the one before.
        lastClickTime = now;
        return fast;
    }
}
