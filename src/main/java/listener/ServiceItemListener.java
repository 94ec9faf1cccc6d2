/*
 * Adapts a SettingTwoTextItem in a service list row: primary and secondary clicks both pass the
 * row's holder, kept at construction, to the static ServiceItemClickListener.clickItem.
 */
package listener;

import com.arjinmc.expandrecyclerview.adapter.RecyclerViewViewHolder;
import com.sensetime.aid.base.view.SettingTwoTextItem;
import com.sensetime.aid.setting.ui.adapter.ServiceItemClickListener;

/**
 * @ Description 服务列表项点击
 */
public final class ServiceItemListener implements SettingTwoTextItem.ToggleListener {
    public final RecyclerViewViewHolder holder;

    /**
     * Keeps the row whose click is passed on.
     */
    public ServiceItemListener(RecyclerViewViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onPrimaryClick() {
        ServiceItemClickListener.clickItem(holder);
    }

    /**
     * Makes the same call as the primary click, so clickItem cannot tell which part was tapped.
     */
    @Override
    public void onSecondaryClick() {
        ServiceItemClickListener.clickItem(holder);
    }
}
