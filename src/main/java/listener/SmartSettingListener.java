/*
 * Adapts a SettingTwoTextItem in a smart setting row: primary and secondary clicks both pass the
 * row's holder, kept at construction, to the static SmartSettingClickListener.clickItem.
 */
package listener;

import com.arjinmc.expandrecyclerview.adapter.RecyclerViewViewHolder;
import com.sensetime.aid.base.view.SettingTwoTextItem;
import com.sensetime.aid.setting.ui.adapter.SmartSettingClickListener;

/**
 * @ Description 智能设置列表项点击
 */
public final class SmartSettingListener implements SettingTwoTextItem.ToggleListener {
    public final RecyclerViewViewHolder holder;

    /**
     * Keeps the row whose click is passed on.
     */
    public SmartSettingListener(RecyclerViewViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onPrimaryClick() {
        SmartSettingClickListener.clickItem(holder);
    }

    /**
     * Makes the same call as the primary click, so clickItem cannot tell which part was tapped.
     */
    @Override
    public void onSecondaryClick() {
        SmartSettingClickListener.clickItem(holder);
    }
}
