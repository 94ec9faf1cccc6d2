/*
 * Connects a setting text item on SmartAlgoSetActivity to its end-time dialog. Activation shows
 * the dialog, and deactivation passes this listener to SettingActionHandler.
 */
package app.setting;

import com.sensetime.aid.setting.ui.detail.SmartAlgoSetActivity;
import com.sensetime.aid.thirdview.SettingTextItem;

import video.controller.SettingActionHandler;

/**
 * @ Description SmartAlgoSetActivity 设置项点击
 */

public final class SmartAlgoSetAlgoListener implements SettingTextItem.SettingTextItemListener {

    public final SmartAlgoSetActivity activity;

    public SmartAlgoSetAlgoListener(SmartAlgoSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivate() {
        // SmartAlgoSetItemListener opens the start-time dialog on the same activity.
        activity.showEndTimeDialog();
    }

    @Override
    public void onDeactivate() {
        SettingActionHandler.handleDeactivate(this);
    }
}
