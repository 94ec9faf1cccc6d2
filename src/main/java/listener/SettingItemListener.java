/*
 * Turns activation of a SettingTextItem into the static UpgradeActivity.openUpdateTimeDialog call,
 * for the screen kept at construction.
 */
package listener;

import com.sensetime.aid.setting.ui.UpgradeActivity;
import com.sensetime.aid.thirdview.SettingTextItem;

/**
 * @ Description 升级时间设置项点击
 */
public final class SettingItemListener implements SettingTextItem.SettingTextItemListener {
    public final UpgradeActivity target;

    /**
     * Keeps what the click acts on.
     */
    public SettingItemListener(UpgradeActivity target) {
        this.target = target;
    }

    @Override
    public final void onActivate() {
        UpgradeActivity.openUpdateTimeDialog(target);
    }

    /**
     * Deactivation is ignored, so the dialog opens only on activation.
     */
    @Override
    public void onDeactivate() {
    }
}
