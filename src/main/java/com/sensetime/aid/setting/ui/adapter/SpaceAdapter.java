/*
 * Lists spaces in the expandable recycler list, binding only each space's name into the row's text
 * view through an inline single-type processor; no click handling is set here.
 */
package com.sensetime.aid.setting.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.arjinmc.expandrecyclerview.adapter.RecyclerViewAdapter;
import com.arjinmc.expandrecyclerview.adapter.RecyclerViewViewHolder;
import com.sensetime.aid.device.R;
import com.sensetime.aid.library.bean.space.SpaceBean;

import java.util.List;

import com.arjinmc.expandrecyclerview.adapter.RecyclerViewSingleTypeProcessor;

public class SpaceAdapter extends RecyclerViewAdapter<SpaceBean> {

    public SpaceAdapter(Context context, List<SpaceBean> list) {
        super(context, list, R.layout.space_adapter_item, new RecyclerViewSingleTypeProcessor<SpaceBean>() {
            @Override
            public void onBindViewHolder(RecyclerViewViewHolder holder, int position, SpaceBean bean) {
                // Rows show nothing but the name, so other SpaceBean fields do not affect the
                // list.
                TextView tvName = holder.getView(R.id.spaceName);
                tvName.setText(bean.getName());
            }
        });

    }

}
