/*
 * Turns activation of a SettingTextItem into the static SleepSettingActivity.showEndDialog call,
 * for the screen kept at construction.
 */
package listener;

import com.sensetime.aid.setting.ui.SleepSettingActivity;
import com.sensetime.aid.thirdview.SettingTextItem;

/**
 * @ Description 休眠结束时间点击
 */
public final class EndTimeClickListener implements SettingTextItem.SettingTextItemListener {
    public final SleepSettingActivity target;

    /**
     * Keeps what the click acts on.
     */
    public EndTimeClickListener(SleepSettingActivity target) {
        this.target = target;
    }

    @Override
    public final void onActivate() {
        SleepSettingActivity.showEndDialog(target);
    }

    /**
     * Deactivation does nothing, so only activation opens the dialog.
     */
    @Override
    public void onDeactivate() {
    }
}
