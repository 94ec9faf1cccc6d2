/*
 * Applies status bar styles to an activity through StatusBarUtil. The light and dark variants both
 * make the bar transparent and then call setDarkMode. The white variant paints the bar with the
 * white color resource and then switches it to light mode.
 */
package app.ui.status;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.sensetime.aid.library.base.R;

import app.util2.StatusBarUtil;

public final class StatusBarHelper {

    public static void applyStatusBarLight(Activity activity) {
        StatusBarUtil.setTransparent(activity);
        StatusBarUtil.setDarkMode(activity);
    }

    public static void applyStatusBarDark(Activity activity) {
        StatusBarUtil.setTransparent(activity);
        StatusBarUtil.setDarkMode(activity);
    }

    public static void applyStatusBarWhite(Activity activity){
        StatusBarUtil.setColor(activity, ContextCompat.getColor(activity, R.color.white));
        StatusBarUtil.setLightMode(activity);
    }
}
