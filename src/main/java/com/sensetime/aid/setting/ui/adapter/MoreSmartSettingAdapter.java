/*
 * Lists algorithm service groups in the smart-setting row layout, with ServiceItemClickListener
 * binding each row; the same list goes to both so divider checks see its current size.
 */
package com.sensetime.aid.setting.ui.adapter;

import android.content.Context;

import com.arjinmc.expandrecyclerview.adapter.RecyclerViewAdapter;
import com.sensetime.aid.device.R;
import com.sensetime.aid.library.bean.setting.ResponseAlgosBean;

import java.util.List;

public class MoreSmartSettingAdapter extends RecyclerViewAdapter<ResponseAlgosBean.Datadata.ServiceListdata> {
    public MoreSmartSettingAdapter(Context context, List<ResponseAlgosBean.Datadata.ServiceListdata> items) {
        super(context, items, R.layout.layout_smart_setting_item, new ServiceItemClickListener(items));
    }
}
