/*
 * Shows devices grouped under headers in a BaseHeaderListAdapter. Each DevBean's layoutType
 * chooses between a header row with a title and a device row with the device's alias name and a
 * radio icon. The radio icon mirrors the bean's select flag, so selection is drawn from the data
 * and a change shows only after a rebind. onItemClick is left empty, so a tap on a row changes
 * nothing here.
 */
package com.sensetime.aid.smart.adatper;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensetime.aid.adapter.BaseHeaderListAdapter;
import com.sensetime.aid.library.bean.dev.DevBean;
import com.sensetime.aid.smart.R;

public class RefDevAdapter extends BaseHeaderListAdapter<DevBean> {
    public Context context;

    public RefDevAdapter(Context context) {
        this.context = context;
    }


    @Override
    public void bindEmptyViewHolder(EmptyViewHolder holder) {
    }

    @Override
    public int getItemViewType(int position) {
        if (items.isEmpty()) {
            // empty list: type 0 while the empty view is enabled, otherwise type 2
            if (isEmptyViewEnabled()) {
                return 0;
            } else {
                return 2;
            }
        }
        // For a non-empty list the bean's own layoutType is the view type, so whoever builds the
        // list must set it on every header and device entry.
        return items.get(position).layoutType;
    }

    @Override
    public void bindHeaderViewHolder(MyHeaderViewHolder holder, int position, DevBean item) {
        TextView titleTv = holder.itemView.findViewById(R.id.header_title);
        titleTv.setText(item.title);
    }

    @Override
    public void bindItemViewHolder(MyItemViewHolder holder, int position, DevBean item) {
        ImageView icon = holder.itemView.findViewById(R.id.icon);
        TextView nameTv = holder.itemView.findViewById(R.id.devices_list_name);
        nameTv.setText(item.getAlias_name());
        // radio_sel is shown when select is true and radio_un_sel otherwise, redrawn only when the
        // row is bound.
        icon.setImageResource(item.select ? R.mipmap.radio_sel : R.mipmap.radio_un_sel);
    }

    @Override
    public void onItemClick(MyItemViewHolder holder, int position, DevBean item) {

    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.smart_space_header;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Device rows share one layout regardless of viewType.
        return R.layout.devices_list_item;
    }

}
