/*
 * Three-text setting item listener for SmartAlgoSetActivity that shows the alarm-interval dialog
 * with the list given at construction. Deactivation passes this listener to
 * ThreeTextItemHelper.bindItem.
 */
package app.setting;

import com.sensetime.aid.setting.ui.detail.SmartAlgoSetActivity;
import com.sensetime.aid.thirdview.SettingThreeTextItem;

import video.controller.ThreeTextItemHelper;

import java.util.List;

/**
 * @ Description SmartAlgoSetActivity 三段文本设置项点击,附带列表
 */

public final class SmartAlgoSetListListener implements SettingThreeTextItem.SettingThreeTextItemListener {

    public final SmartAlgoSetActivity activity;
    /**
     * Kept by reference and handed to the dialog on every activation, so later changes by the
     * caller show up there.
     */
    public final List list;

    public SmartAlgoSetListListener(SmartAlgoSetActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void onActivate() {
        activity.showAlarmIntervalDialog(list);
    }

    @Override
    public void onDeactivate() {
        ThreeTextItemHelper.bindItem(this);
    }
}
