/*
 * Wraps Umeng MobclickAgent page and session tracking behind one static flag, so page start and
 * end calls alternate: a second start before an end, or an end with no start, is dropped. The
 * resume and pause methods combine page tracking with the agent's session calls.
 */
package app.analytics;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

/**
 * @ Description  页面进入点友盟 API
 */
public final class PageTracker {
    /**
     * Shared by all pages, so a started page blocks starts for any other title until endPage runs.
     */
    public static boolean pageStarted = false;

    /**
     * 开始页面统计并调用 MobclickAgent.onResume
     */
    public static void resumeTracking(Activity activity, String title) {
        startPage(title);
        MobclickAgent.onResume(activity);
    }

    /**
     * 结束页面统计并调用 MobclickAgent.onPause
     */
    public static void pauseTracking(Activity activity, String title) {
        endPage(title);
        MobclickAgent.onPause(activity);
    }

    /**
     * 开始页面统计,已开始时忽略
     */
    public static void startPage(String title) {
        if (pageStarted) return;
        pageStarted = true;
        MobclickAgent.onPageStart(title);
    }

    /**
     * 结束页面统计,未开始时忽略
     */
    public static void endPage(String title) {
        // The title is not compared with the one passed to startPage.
        if (!pageStarted) return;
        pageStarted = false;
        MobclickAgent.onPageEnd(title);
    }
}
