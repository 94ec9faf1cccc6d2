/*
 * Rate-limits repeated actions with one static timestamp shared by both checks and all callers, so
 * a pass through either method restarts the window for the other. isThrottledFor also tracks the
 * last key and lets a new key through at once.
 */
package app.analytics;

/**
 * @ Description  节流工具 可用于防止重击
 */
public class ClickThrottle {
    public static long lastTimeMs = System.currentTimeMillis();
    public static long intervalMs = 500;
    public static int lastKey = 0;

    /**
     * 距上次记录不足 intervalMs 时返回 true,否则记录当前时间并返回 false
     */
    public static boolean isThrottled() {
        // With intervalMs 500, a call 300 ms after the last recorded time returns true and leaves
        // lastTimeMs as it was, so the window runs from the last allowed call, not the last
        // attempt.
        if (System.currentTimeMillis() - lastTimeMs < intervalMs) {
            return true;
        } else {
            lastTimeMs = System.currentTimeMillis();
            return false;
        }
    }

    /**
     * 与上次 key 相同且距上次记录不足 intervalMs 时返回 true,否则记录当前时间和 key 并返回 false
     */
    public static boolean isThrottledFor(int key) {
        // A key change always passes and restarts the window, even within intervalMs of the
        // previous call.
        if (lastKey != key) {
            lastTimeMs = System.currentTimeMillis();
            lastKey = key;
            return false;
        }

        if ((System.currentTimeMillis() - lastTimeMs) < intervalMs) {
            return true;
        }

        lastTimeMs = System.currentTimeMillis();
        lastKey = key;
        return false;
    }
}
