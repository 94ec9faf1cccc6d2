/*
 * Lists the user's organizations, each showing its name and the counts of spaces and devices
 * computed by OrgCounter. An editMode flag switches each row's trailing icon from the message
 * arrow to a move handle and turns off taps. setEditMode and setData both redraw every row, so the
 * icons and contents follow the current state. Outside edit mode, a tap notifies the listener and
 * records selectedPosition.
 */
package com.sensetime.aid.org.adapter;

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

import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.org.R;

import app.analytics.OrgCounter;

import listener.OnItemClickListener;

import java.util.ArrayList;

public class MyOrgAdapter extends RecyclerView.Adapter<MyOrgAdapter.MyOrgViewHolder> {

    public ArrayList<OrgBean> orgList;
    public int selectedPosition = -1;
    public OnItemClickListener listener;
    public Drawable messageIcon;
    public Drawable moveIcon;
    public boolean editMode = false;

    public MyOrgAdapter(@NonNull Context context, ArrayList<OrgBean> orgList, OnItemClickListener listener) {
        this.orgList = orgList;
        this.listener = listener;
        // Both icons are loaded once and shared across all rows.
        this.messageIcon = ContextCompat.getDrawable(context, R.mipmap.icon_messge_right);
        this.moveIcon = ContextCompat.getDrawable(context, R.mipmap.icon_org_move);
    }

    @NonNull
    @Override
    public MyOrgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View View = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_org_my_lists, parent,
                false);
        return new MyOrgViewHolder(View);
    }


    @Override
    public void onBindViewHolder(@NonNull MyOrgViewHolder holder, int position) {
        OrgBean data = orgList.get(position);
        if (data != null) {
            holder.nameView.setText(data.getName());

            // With 2 spaces and 5 devices the row reads "2个空间 | 5个设备".
            String numSpace = "" + OrgCounter.countSpaces(data);
            String numDevices = "" + OrgCounter.countDevicesInOrg(data);
            holder.devNumView.setText(numSpace + "个空间" + " | " + numDevices + "个设备");
        }

        holder.itemView.setOnClickListener(v -> onItemClick(position, position, v));
        // The icon is chosen on every bind so recycled rows match the current mode.
        if (editMode) {
            holder.editView.setImageDrawable(moveIcon);
        } else {
            holder.editView.setImageDrawable(messageIcon);
        }

    }

    private void onItemClick(int position, int itemIndex, View view) {

        // In edit mode a tap does nothing at all: there is no callback and no change to the
        // selection.
        if (editMode) {
            return;
        }

        // Without a listener the selection is left unchanged.
        if (listener != null) {
            listener.onItemClick(position);
            setSelectPosition(itemIndex);
        }
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return orgList == null ? 0 : orgList.size();
    }


    public void setData(ArrayList<OrgBean> orgList) {
        this.orgList = orgList;
        notifyDataSetChanged();
    }

    public void setEditMode(boolean isEdit) {
        this.editMode = isEdit;
        // A full refresh is needed because the mode changes the icon on every visible row.
        notifyDataSetChanged();

    }


    public void setSelectPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public static class MyOrgViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView devNumView;

        public ImageView editView;

        public MyOrgViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_org_name);
            devNumView = itemView.findViewById(R.id.tv_space_dev_num);
            editView = itemView.findViewById(R.id.im_org_edit);
        }
    }
}
