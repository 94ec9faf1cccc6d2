/*
 * Binds algorithm entries into SettingTextItem rows for the expandable recycler list and routes
 * row clicks through AlgoItemListener, which receives the holder; the static helpers let such
 * listeners fire the row's own click.
 */
package com.sensetime.aid.setting.ui.adapter;

import com.arjinmc.expandrecyclerview.adapter.RecyclerViewViewHolder;
import com.sensetime.aid.device.R;
import com.sensetime.aid.library.bean.setting.ResponseAlgosBean;
import com.sensetime.aid.thirdview.SettingTextItem;

import listener.AlgoItemListener;

import java.util.List;

import com.arjinmc.expandrecyclerview.adapter.RecyclerViewSingleTypeProcessor;

public class AlgoItemClickListener extends RecyclerViewSingleTypeProcessor<ResponseAlgosBean.Datadata.ServiceListdata.AlgoListdata> {

    /**
     * Same list the adapter shows; only its size is read, to decide divider visibility.
     */
    public final List items;

    public AlgoItemClickListener(List items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerViewViewHolder holder, int position, ResponseAlgosBean.Datadata.ServiceListdata.AlgoListdata algoListdata) {
        SettingTextItem item = holder.getView(R.id.settingItem);
        if (algoListdata.getStatus() == 1) {
            item.setRightText("已开通");
        } else {
            item.setRightText("未开通");
        }
        item.setLeftText(algoListdata.getAlgo_name());
        // Every row after the first gets a top divider, and a single-item list gets none.
        if (items.size() > 1 && position != 0) {
            item.setHeadLineVisible(true);
        } else {
            item.setHeadLineVisible(false);
        }
        item.setListener(new AlgoItemListener(holder));
    }

    public static void clickItem(RecyclerViewViewHolder holder) {
        performItemClick(holder);
    }

    /**
     * Clicks the holder's root view, so any click listener set on itemView runs.
     */
    public static void performItemClick(RecyclerViewViewHolder holder) {
        holder.itemView.performClick();
    }
}
