/*
 * Adapts a SettingTwoTextItem toggle so that either of its clicks calls the static
 * NotOpenMoreAlgoAdpter.clickItem with the item kept at construction.
 */
package listener;

import com.sensetime.aid.base.view.SettingTwoTextItem;
import com.sensetime.aid.setting.ui.adapter.NotOpenMoreAlgoAdpter;

/**
 * @ Description 未开通算法项点击
 */
public final class NotOpenAlgoListener implements SettingTwoTextItem.ToggleListener {
    public final SettingTwoTextItem item;

    /**
     * Keeps the item whose click is passed on.
     */
    public NotOpenAlgoListener(SettingTwoTextItem item) {
        this.item = item;
    }

    @Override
    public final void onPrimaryClick() {
        NotOpenMoreAlgoAdpter.clickItem(item);
    }

    /**
     * Makes the same call as the primary click, so the two clicks are not told apart.
     */
    @Override
    public void onSecondaryClick() {
        NotOpenMoreAlgoAdpter.clickItem(item);
    }
}
