/*
 * Lists spaces by name with the number of devices in each, and reports a tapped row's position to
 * an OnItemClickListener. A tap also records that row in selectedPosition and redraws the list.
 * The adapter holds the list reference it is given, and setData swaps that reference and refreshes
 * every row.
 */
package com.sensetime.aid.org.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.library.bean.space.SpaceBean;
import com.sensetime.aid.org.R;

import java.util.ArrayList;

import listener.OnItemClickListener;

public class DetailSpaceAdapter extends RecyclerView.Adapter<DetailSpaceAdapter.DetailSpaceViewHolder> {

    public ArrayList<SpaceBean> spaceList;
    /**
     * -1 means no row has been tapped yet.
     */
    public int selectedPosition = -1;
    public OnItemClickListener listener;
    public boolean clickable = false;

    public DetailSpaceAdapter(@NonNull Context context, ArrayList<SpaceBean> spaceList, OnItemClickListener listener) {
        this.spaceList = spaceList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DetailSpaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View View = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_space_v, parent,
                false);
        return new DetailSpaceViewHolder(View);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailSpaceViewHolder holder, int position) {
        SpaceBean data = spaceList.get(position);
        if (data != null) {
            holder.nameView.setText(data.getName());
            // A null device_list counts as 0; a space with three devices shows "3个设备".
            int deviceNum = data.getDevice_list() == null ? 0 : data.getDevice_list().size();
            holder.deviceNumView.setText(deviceNum + "个设备");
        }

        // The position is captured at bind time; setData and setSelectPosition call
        // notifyDataSetChanged, which rebinds rows and refreshes the captured values.
        holder.itemView.setOnClickListener(v -> onItemClick(position, position, v));

    }

    private void onItemClick(int data, int position, View view) {
        // Without a listener a tap is ignored and the selection does not change.
        if (listener != null) {
            listener.onItemClick(data);
            setSelectPosition(position);
        }

    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are drawn.
        return spaceList == null ? 0 : spaceList.size();
    }


    public void setData(ArrayList<SpaceBean> spaceList) {
        this.spaceList = spaceList;
        notifyDataSetChanged();
    }


    public void setSelectPosition(@SuppressWarnings("SameParameterValue") int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }


    public static class DetailSpaceViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView deviceNumView;
        public ImageView arrowView;

        public DetailSpaceViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_space_name);
            deviceNumView = itemView.findViewById(R.id.tv_dev_num);
            arrowView = itemView.findViewById(R.id.im_org_detail_right);
        }
    }
}
