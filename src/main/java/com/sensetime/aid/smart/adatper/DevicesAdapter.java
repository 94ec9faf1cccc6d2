/*
 * Shows a row of device icons with one selected entry, where position 0 is drawn as a
 * text-labelled catch-all entry and the rest as camera icons. Selection lives in each DevBean's
 * select flag; a tap sets it on the tapped device, clears it on the others, redraws all rows and
 * then tells the listener the tapped position.
 */
package com.sensetime.aid.smart.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.library.bean.smart.dev.DevBean;
import com.sensetime.aid.smart.R;

import listener.OnItemClickListener;

import java.util.List;

public class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.ViewHolder> {

    public Context context;
    /**
     * Kept by reference, not copied, so selection changes are written into the caller's beans.
     */
    public List<DevBean> devices;
    public OnItemClickListener listener;

    public DevicesAdapter(@NonNull Context context, List<DevBean> devices, OnItemClickListener listener) {
        this.context = context;
        this.devices = devices;
        this.listener = listener;
    }

    /**
     * Swaps in the new list reference and redraws; null is allowed and shows zero rows.
     */
    public void setDevices(List<DevBean> devices) {
        this.devices = devices;
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView iconText;
        public TextView nameText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            iconText = itemView.findViewById(R.id.icon);
            nameText = itemView.findViewById(R.id.dev_name_tv);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cv = LayoutInflater.from(parent.getContext()).inflate(R.layout.devices_item, parent, false);
        return new ViewHolder(cv);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DevBean devBean = devices.get(position);

        holder.nameText.setText(devBean.getDevice_name());

        if (devBean.isSelect()) {
            // Position 0 gets the fixed label and a shape background instead of a camera icon, in
            // both the selected and unselected states.
            if (position == 0) {
                holder.iconText.setBackgroundResource(R.drawable.shape_all_sel);
                holder.iconText.setText("全部");
                holder.iconText.setTextColor(context.getColor(R.color.white));
            } else {
                holder.iconText.setBackgroundResource(R.mipmap.camera_sel);
                // Other rows clear their text so a recycled holder that showed the first row's
                // label does not keep it.
                holder.iconText.setText("");
                holder.iconText.setTextColor(context.getColor(R.color.color666666));
            }

            holder.nameText.setTextColor(context.getColor(R.color.color00D3D0));
        } else {
            if (position == 0) {
                holder.iconText.setBackgroundResource(R.drawable.shape_all_un_sel);
                holder.iconText.setText("全部");
                holder.iconText.setTextColor(context.getColor(R.color.color666666));
            } else {
                holder.iconText.setBackgroundResource(R.mipmap.camera_un_sel);
                holder.iconText.setText("");
                holder.iconText.setTextColor(context.getColor(R.color.color666666));
            }

            holder.nameText.setTextColor(context.getColor(R.color.color666666));
        }

        holder.itemView.setOnClickListener(v -> selectDevice(devBean, position, v));
    }

    private void selectDevice(DevBean devBean, int position, View v) {

        // Every item equal to the tapped one by equals is selected and all others cleared, so the
        // list normally ends with a single selection.
        for (DevBean item : devices) {
            if (item.equals(devBean)) {
                item.setSelect(true);
            } else {
                item.setSelect(false);
            }
        }

        // A full refresh is used because the previously selected row can be anywhere in the list.
        this.notifyDataSetChanged();

        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }

}
