/*
 * Static helper exposing one method that accepts a three-text-item listener.
 */
package video.controller;

import com.sensetime.aid.thirdview.SettingThreeTextItem;

public final class ThreeTextItemHelper {
    public static void bindItem(SettingThreeTextItem.SettingThreeTextItemListener callback) {
    }
}
