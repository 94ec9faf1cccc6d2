/*
 * Connects a setting text item on SmartAlgoSetActivity to its start-time dialog. Activation shows
 * the dialog, and deactivation passes this listener to SettingActionHandler.
 */
package app.setting;

import com.sensetime.aid.setting.ui.detail.SmartAlgoSetActivity;
import com.sensetime.aid.thirdview.SettingTextItem;

import video.controller.SettingActionHandler;

/**
 * @ Description SmartAlgoSetActivity 设置项点击
 */
public final class SmartAlgoSetItemListener implements SettingTextItem.SettingTextItemListener {
    public final SmartAlgoSetActivity activity;

    public SmartAlgoSetItemListener(SmartAlgoSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivate() {
        // Pairs with SmartAlgoSetAlgoListener, which opens the end-time dialog.
        activity.showStartTimeDialog();
    }

    @Override
    public void onDeactivate() {
        SettingActionHandler.handleDeactivate(this);
    }
}
