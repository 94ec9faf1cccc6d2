package video.controller;

import com.sensetime.aid.thirdview.SettingTextItem;

/**
 * Stateless helper; handleDeactivate keeps no reference to the callback it receives.
 */
public final class SettingActionHandler {
    public static void handleDeactivate(SettingTextItem.SettingTextItemListener callback) {
    }
}
