package app.util2;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

/**
 * 刘海屏判断
 */
public final class NotchUtils {

    /**
     * True when the window reports a display cutout; false before the window is attached.
     */
    public static boolean hasNotch(Activity activity) {
        if (activity == null) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        WindowInsets insets = decor.getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
