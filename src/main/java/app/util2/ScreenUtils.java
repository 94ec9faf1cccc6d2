/*
 * Converts dp to pixels and reads screen dimensions from the passed context's display metrics and
 * configuration.
 */
package app.util2;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel instead of truncating: 10 dp at
        // density 2.75 is 27.5, which gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Same result as dp2px under a second name.
     */
    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // widthPixels follows the current orientation, so it trades places with the height on
        // rotation.
        return dm.widthPixels;
    }

    /**
     * 屏幕高度(px), without the status and navigation bars
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 最小宽度(dp), the sw qualifier the resources are picked by
     */
    public static int getSmallestWidth(Context context) {
        // This value stays the same whichever way the device is turned.
        return context.getResources().getConfiguration().smallestScreenWidthDp;
    }
}
