/*
 * Binds algorithm service groups into SettingTwoTextItem rows with name, summary and a right-hand
 * label chosen by ROI type, and routes clicks through ServiceItemListener given the holder; the
 * static helpers click the holder's root view.
 */
package com.sensetime.aid.setting.ui.adapter;

import com.arjinmc.expandrecyclerview.adapter.RecyclerViewViewHolder;
import com.sensetime.aid.base.view.SettingTwoTextItem;
import com.sensetime.aid.device.R;
import com.sensetime.aid.library.bean.setting.ResponseAlgosBean;

import java.util.List;

import listener.ServiceItemListener;
import com.arjinmc.expandrecyclerview.adapter.RecyclerViewSingleTypeProcessor;

public class ServiceItemClickListener extends RecyclerViewSingleTypeProcessor<ResponseAlgosBean.Datadata.ServiceListdata> {
    /**
     * Shared with the adapter; only its size is read, for divider visibility.
     */
    public final List items;

    public ServiceItemClickListener(List items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerViewViewHolder holder, int position, ResponseAlgosBean.Datadata.ServiceListdata serviceListdata) {
        SettingTwoTextItem item = holder.getView(R.id.settingItem);
        item.setLeftTopText(serviceListdata.getService_name());
        item.setLeftBottomText(serviceListdata.getSummary());
        item.setListener(new ServiceItemListener(holder));
        // ROI type 1 shows the see-more label, every other value the opened label.
        if (serviceListdata.getRoi_type() == 1) {
            item.setRightTextRes(R.string.see_more);
        } else {
            item.setRightTextRes(R.string.has_open);
        }
        // Top divider on every row except the first, and none when the list has a single item.
        if (items.size() > 1 && position != 0) {
            item.setHeadLineVisible(true);
        } else {
            item.setHeadLineVisible(false);
        }
    }

    public static void clickItem(RecyclerViewViewHolder holder) {
        performItemClick(holder);
    }

    public static void performItemClick(RecyclerViewViewHolder holder) {
        holder.itemView.performClick();
    }
}
