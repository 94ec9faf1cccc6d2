/*
 * Shows device alias names in a plain list and reports the tapped position to listener. devices
 * and listener are public fields with no setter, so whoever assigns devices must also call a
 * notify method for the list to redraw.
 */
package com.sensetime.aid.smart.adatper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.library.bean.dev.DevBean;
import com.sensetime.aid.smart.R;

import listener.OnItemClickListener;

import java.util.List;

public class DevicesListAdapter extends RecyclerView.Adapter<DevicesListAdapter.ListViewHolder> {

    public List<DevBean> devices;
    public OnItemClickListener listener;

    public DevicesListAdapter() {
    }

    public static class ListViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.devices_list_name);
        }
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cv = LayoutInflater.from(parent.getContext()).inflate(R.layout.devices_list_item, parent, false);
        return new ListViewHolder(cv);
    }


    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {

        DevBean devBean = devices.get(position);

        // The click passes the position captured at bind time; a null listener makes taps do
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });

        holder.nameText.setText(devBean.getAlias_name());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return devices == null ? 0 : devices.size();
    }
}
