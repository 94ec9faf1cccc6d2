/*
 * Three-text setting item listener for SmartAlgoSetActivity: activation opens the people selector,
 * and deactivation passes this listener to ThreeTextItemHelper.bindItem.
 */
package app.setting;

import com.sensetime.aid.setting.ui.detail.SmartAlgoSetActivity;
import com.sensetime.aid.thirdview.SettingThreeTextItem;

import video.controller.ThreeTextItemHelper;

/**
 * @ Description SmartAlgoSetActivity 三段文本设置项点击
 */

public final class SmartAlgoSetThreeItemListener implements SettingThreeTextItem.SettingThreeTextItemListener {

    public final SmartAlgoSetActivity activity;

    public SmartAlgoSetThreeItemListener(SmartAlgoSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivate() {
        // Holds no selection state; the activity handles the chosen people.
        activity.openPeopleSelector();
    }

    @Override
    public void onDeactivate() {
        ThreeTextItemHelper.bindItem(this);
    }
}
