/*
 * Lists a device's AI schedule entries in the smart-setting row layout, binding each through
 * SmartSettingClickListener, which gets the same list for its divider check.
 */
package com.sensetime.aid.setting.ui.adapter;

import android.content.Context;

import com.arjinmc.expandrecyclerview.adapter.RecyclerViewAdapter;
import com.sensetime.aid.device.R;
import com.sensetime.aid.library.bean.dev.DeviceAiSetting;

import java.util.List;

public class SmartSettingAdapter extends RecyclerViewAdapter<DeviceAiSetting.DeviceAiScheduledata> {
    public SmartSettingAdapter(Context context, List<DeviceAiSetting.DeviceAiScheduledata> items) {
        super(context, items, R.layout.layout_smart_setting_item, new SmartSettingClickListener(items));
    }
}
