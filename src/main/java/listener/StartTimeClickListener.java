/*
 * Turns activation of a SettingTextItem into the static SleepSettingActivity.showStartDialog call,
 * for the screen kept at construction.
 */
package listener;

import com.sensetime.aid.setting.ui.SleepSettingActivity;
import com.sensetime.aid.thirdview.SettingTextItem;

/**
 * @ Description 休眠开始时间点击
 */
public final class StartTimeClickListener implements SettingTextItem.SettingTextItemListener {
    public final SleepSettingActivity target;

    /**
     * Keeps what the click acts on.
     */
    public StartTimeClickListener(SleepSettingActivity target) {
        this.target = target;
    }

    @Override
    public final void onActivate() {
        SleepSettingActivity.showStartDialog(target);
    }

    /**
     * Deactivation does nothing, so only activation opens the dialog.
     */
    @Override
    public void onDeactivate() {
    }
}
