/*
 * Binds device rows that show each device's alias, or its device id when no alias is set, and
 * sends row taps to the listener with the row position. A null device list shows no rows.
 */
package com.sensetime.aid.space.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.library.bean.dev.DevBean;
import com.sensetime.aid.org.R;

import listener.OnItemClickListener;

import java.util.List;

public class SpaceDevListAdapter  extends RecyclerView.Adapter<SpaceDevListAdapter.DevViewHolder> {

    public List<DevBean> devList;

    public OnItemClickListener listener;

    public SpaceDevListAdapter(@NonNull Context context, List<DevBean> devList, OnItemClickListener listener) {
        this.devList = devList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DevViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_space_device_list, parent, false);
        return new DevViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DevViewHolder holder, int position) {
        // The listener gets the position captured at bind time. Taps are ignored when no listener
        // was supplied.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });

        DevBean item = devList.get(position);
        if (item != null) {
            // An alias that is null or empty falls back to the device id.
            if (TextUtils.isEmpty(item.getAlias_name())) {
                holder.nameView.setText(item.getDevice_id());
            } else {
                holder.nameView.setText(item.getAlias_name());
            }

        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before devices are
        // loaded.
        return devList == null ? 0 : devList.size();
    }

    public static class DevViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public DevViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_list_dev_name); // 设备名称
        }
    }
}
