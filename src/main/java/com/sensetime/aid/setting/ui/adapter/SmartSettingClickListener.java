/*
 * Binds a device's AI schedule entries into SettingTwoTextItem rows with event name, description
 * and an on or off label, and attaches SmartSettingListener with the holder. The right label is
 * highlighted when the entry has ROI settings but no polygon vertices. Label strings come from the
 * application-wide AppContext instance.
 */
package com.sensetime.aid.setting.ui.adapter;

import com.arjinmc.expandrecyclerview.adapter.RecyclerViewViewHolder;
import com.sensetime.aid.base.view.SettingTwoTextItem;
import com.sensetime.aid.device.R;
import com.sensetime.aid.library.bean.dev.DeviceAiSetting;

import listener.SmartSettingListener;

import java.util.List;

import com.arjinmc.expandrecyclerview.adapter.RecyclerViewSingleTypeProcessor;
import app.util2.AppContext;

public class SmartSettingClickListener extends RecyclerViewSingleTypeProcessor<DeviceAiSetting.DeviceAiScheduledata> {
    public final List items;

    public SmartSettingClickListener(List items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerViewViewHolder holder, int position, DeviceAiSetting.DeviceAiScheduledata scheduledata) {
        SettingTwoTextItem item = holder.getView(R.id.settingItem);
        item.setLeftTopText(scheduledata.getEvent_name());
        item.setLeftBottomText(scheduledata.getDescribe());
        // Only ai_status 1 counts as on; any other value shows the off label.
        if (scheduledata.getAi_status() == 1) {
            item.setRightText(AppContext.getInstance().getString(R.string.smart_setting_open));
        } else {
            item.setRightText(AppContext.getInstance().getString(R.string.smart_setting_close));
        }
        // Every row after the first gets a top divider; a one-item list gets none.
        if (items.size() > 1 && position != 0) {
            item.setHeadLineVisible(true);
        } else {
            item.setHeadLineVisible(false);
        }
        // 如果 设备有ROI关联算法, 并且 ROI 多边形为空, 则右侧文字高亮.
        if (scheduledata.getRoi_setting() != null
                && scheduledata.getRoi_setting().getVertexs() == null) {
            // Both branches set the highlight so a recycled row does not keep the previous entry's
            // state.
            item.setRightTextHighlight(true);
        } else {
            item.setRightTextHighlight(false);
        }
        item.setListener(new SmartSettingListener(holder));
    }

    public static void clickItem(RecyclerViewViewHolder holder) {
        performItemClick(holder);
    }

    public static void performItemClick(RecyclerViewViewHolder holder) {
        holder.itemView.performClick();
    }

}
