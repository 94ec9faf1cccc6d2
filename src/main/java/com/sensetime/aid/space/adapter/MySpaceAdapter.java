/*
 * Binds space rows showing the name and the device count, with a right icon that changes with edit
 * mode. setEditMode and setSpaceList redraw every row. Row taps go through onItemClick, which
 * ignores them in edit mode and otherwise reports the position to the listener.
 */
package com.sensetime.aid.space.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.library.bean.space.SpaceBean;
import com.sensetime.aid.org.R;

import listener.OnItemClickListener;

import java.util.ArrayList;

public class MySpaceAdapter extends RecyclerView.Adapter<MySpaceAdapter.SpaceViewHolder> {

    public ArrayList<SpaceBean> spaceList;

    /**
     * Starts at -1, meaning no row has been tapped yet.
     */
    public int selectedPosition = -1;

    public boolean editMode = false;

    /**
     * The three drawables are loaded once in the constructor and shared by all rows.
     */
    public Drawable messageIcon;
    public Drawable moveIcon;
    public Drawable itemBackground;

    public OnItemClickListener listener;

    public MySpaceAdapter(@NonNull Context context, ArrayList<SpaceBean> spaceList, OnItemClickListener listener) {
        this.spaceList = spaceList;
        this.listener = listener;
        this.messageIcon = ContextCompat.getDrawable(context, R.mipmap.icon_messge_right);
        this.moveIcon = ContextCompat.getDrawable(context, R.mipmap.icon_org_move);
        this.itemBackground = ContextCompat.getDrawable(context, R.drawable.shape_list_item_bg_8);
    }

    @NonNull
    @Override
    public SpaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_space_v, parent, false);
        return new SpaceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SpaceViewHolder holder, int position) {
        // The bound position indexes spaceList directly, so the list must not be null once
        // getItemCount reports rows.
        SpaceBean item = spaceList.get(position);
        if (item != null) {
            holder.spaceNameView.setText(item.getName());
            // A missing device list counts as 0; for example, three devices shows "3个设备".
            int num = item.getDevice_list() == null ? 0 : item.getDevice_list().size();
            holder.devNumView.setText(num + "个设备");
        }
        // The lambda captures the position at bind time, and every notifyDataSetChanged call
        // rebinds it.
        holder.itemView.setOnClickListener(view -> {
            onItemClick(position, position, view);
        });

        // 根据 editMode 切换右侧图标
        if (editMode) {
            holder.rightIconView.setImageDrawable(moveIcon);
        } else {
            holder.rightIconView.setImageDrawable(messageIcon); // 普通模式下隐藏移动图标
        }
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes to it show after a
     * notify.
     */
    public void setSpaceList(ArrayList<SpaceBean> spaceList) {
        this.spaceList = spaceList;
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    private void onItemClick(int postion, int position, View view) {
        // Clicks are dropped while sorting so a drag press does not also open the detail screen.
        if (editMode) return;
        if (listener != null) {
            listener.onItemClick(postion);
            // Only recorded after the listener has run, and only when a listener is set.
            setSelectedPosition(position);
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return spaceList == null ? 0 : spaceList.size();
    }

    public static class SpaceViewHolder extends RecyclerView.ViewHolder {
        public TextView spaceNameView;
        public TextView devNumView;
        public ImageView rightIconView;

        public SpaceViewHolder(@NonNull View itemView) {
            super(itemView);
            spaceNameView = itemView.findViewById(R.id.tv_space_name); // 空间名称
            devNumView = itemView.findViewById(R.id.tv_dev_num); // 设备数量
            rightIconView = itemView.findViewById(R.id.im_org_detail_right);
        }
    }

}
