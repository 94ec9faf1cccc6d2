/*
 * Adapts a SettingTextItem inside an algorithm list row: activating the item passes the row's
 * holder, fixed at construction, to the static AlgoItemClickListener.clickItem.
 */
package listener;

import com.arjinmc.expandrecyclerview.adapter.RecyclerViewViewHolder;
import com.sensetime.aid.setting.ui.adapter.AlgoItemClickListener;
import com.sensetime.aid.thirdview.SettingTextItem;

/**
 * @ Description 算法列表项点击
 */
public final class AlgoItemListener implements SettingTextItem.SettingTextItemListener {
    public final RecyclerViewViewHolder holder;

    /**
     * Keeps the row whose click is passed on.
     */
    public AlgoItemListener(RecyclerViewViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onActivate() {
        AlgoItemClickListener.clickItem(holder);
    }

    /**
     * Deactivation is ignored; only activation reaches clickItem.
     */
    @Override
    public void onDeactivate() {
    }
}
