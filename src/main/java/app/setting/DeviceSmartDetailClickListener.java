/*
 * Bridges a setting text item to DeviceSmartDetailActivity. Activation opens the ROI setting
 * screen through the activity's static starter, and deactivation passes this listener to
 * SettingActionHandler.
 */
package app.setting;

import com.sensetime.aid.setting.ui.detail.DeviceSmartDetailActivity;
import com.sensetime.aid.thirdview.SettingTextItem;

import video.controller.SettingActionHandler;

/**
 * @ Description 设备设置项点击
 */

public final class DeviceSmartDetailClickListener implements SettingTextItem.SettingTextItemListener {
    public final DeviceSmartDetailActivity activity;

    public DeviceSmartDetailClickListener(DeviceSmartDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivate() {
        // The stored activity is the only state this listener needs.
        DeviceSmartDetailActivity.startRoiSetting(activity);
    }

    @Override
    public void onDeactivate() {
        SettingActionHandler.handleDeactivate(this);
    }
}
