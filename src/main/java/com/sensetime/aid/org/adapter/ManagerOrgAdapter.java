/*
 * Lists organization managers, each showing the phone number, last visit time and avatar, and
 * reports tapped positions to an OnItemClickListener. A tap also stores selectedPosition and
 * redraws. The Context given to the constructor is kept for loading strings and images while
 * binding. setData replaces the list reference and refreshes all rows.
 */
package com.sensetime.aid.org.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.library.bean.user.ManagerBean;
import com.sensetime.aid.org.R;

import java.util.ArrayList;

import app.ui.status.ImageLoader;
import app.util2.DateFormatter;
import app.util2.DeviceIdUtils;

import listener.OnItemClickListener;

public class ManagerOrgAdapter extends RecyclerView.Adapter<ManagerOrgAdapter.ManagerOrgViewHolder> {

    public ArrayList<ManagerBean> managerList;
    /**
     * -1 means no row has been tapped yet.
     */
    public int selectedPosition = -1;
    public OnItemClickListener listener;
    public Context context;
    public boolean clickable = false;

    public ManagerOrgAdapter(@NonNull Context context, ArrayList<ManagerBean> managerList, OnItemClickListener listener) {
        this.managerList = managerList;
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public ManagerOrgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View View = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_manager_v, parent,
                false);
        return new ManagerOrgViewHolder(View);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ManagerOrgViewHolder holder, int position) {
        ManagerBean data = managerList.get(position);
        if (data != null) {

            // This runs on every bind, not once per manager, because RecyclerView rebinds rows
            // while scrolling and on each notifyDataSetChanged.
            DeviceIdUtils.record(data.getManager_phone_num());
            holder.nameView.setText(data.getManager_phone_num());

            // The time text is set when last_login_time is positive and cleared otherwise.
            if (data.getLast_login_time() > 0) {
                // The pattern gives a date and a 24-hour time to the second, appended to the
                // org_last_visit_time label.
                String time = DateFormatter.format(data.getLast_login_time(), "yyyy-MM-dd HH:mm:ss");

                holder.timeView.setText(context.getString(R.string.org_last_visit_time) + time);
            } else {
                // Clearing matters because recycled holders still carry text from the row they
                // last showed.
                holder.timeView.setText("");
            }

            // Passes the detail_header image as the placeholder argument alongside the avatar
            // address.
            ImageLoader.loadWithPlaceholder(context, holder.avatarView, data.getManager_avatar(), R.mipmap.detail_header);

        }

        // The bind-time position is captured and refreshed on each rebind.
        holder.itemView.setOnClickListener(v -> onItemClick(position, position, v));

    }

    private void onItemClick(int data, int position, View view) {
        if (listener != null) {
            listener.onItemClick(data);
            setSelectPosition(position);
        }

    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return managerList == null ? 0 : managerList.size();
    }


    public void setData(ArrayList<ManagerBean> managerList) {
        this.managerList = managerList;
        notifyDataSetChanged();
    }


    public void setSelectPosition(@SuppressWarnings("SameParameterValue") int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }


    public static class ManagerOrgViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView timeView;

        public ImageView avatarView;

        public ManagerOrgViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_manager_name);
            timeView = itemView.findViewById(R.id.tv_manager_time);
            avatarView = itemView.findViewById(R.id.im_org_manager_header);
        }
    }
}
