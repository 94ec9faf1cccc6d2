/*
 * Lists organizations with a check mark on one selected row and a top, middle or bottom background
 * chosen by position. A tap reports the position to the click listener and then marks that row
 * selected, which rebinds every row. With no listener set, taps change nothing. selectedPosition
 * starts at -1, so no row is checked until a tap or a call to setSelectedPosition.
 */
package com.sensetime.aid.ui.home.adapter;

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
import com.sensetime.aid.yunzhulao.R;

import java.util.ArrayList;

import listener.OnItemClickListener;

public class OrgListAdapter extends RecyclerView.Adapter<OrgListAdapter.OrgViewHolder> {

    public ArrayList<OrgBean> orgs;
    /**
     * Loaded once in the constructor and shared by all rows as the shapes for the first, middle
     * and last rows.
     */
    public Drawable upBackground, midBackground, downBackground;
    public OnItemClickListener clickListener;
    public int selectedPosition = -1;

    public OrgListAdapter(@NonNull Context context, ArrayList<OrgBean> orgs, OnItemClickListener clickListener) {
        this.orgs = orgs;
        this.clickListener = clickListener;
        upBackground = ContextCompat.getDrawable(context, R.drawable.shape_item_bg_up);
        downBackground = ContextCompat.getDrawable(context, R.drawable.shape_item_bg_down);
        midBackground = ContextCompat.getDrawable(context, R.drawable.shape_item_bg_mid);
    }

    @NonNull
    @Override
    public OrgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_org_item_h, parent, false);
        return new OrgViewHolder(view);
    }

    /**
     * The listener runs before the selection changes, and the selection moves only when a listener
     * exists.
     */
    private void onItemClick(int position, int oldPosition, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(position);
            setSelectedPosition(oldPosition);
        }
    }

    public void setOrgs(ArrayList<OrgBean> orgs) {
        this.orgs = orgs;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull OrgViewHolder holder, int position) {
        OrgBean orgBean = orgs.get(position);
        // A null entry leaves whatever text the recycled row already showed.
        if (orgBean != null) {
            holder.nameText.setText(orgBean.getName());
        }
        if (selectedPosition == position) {
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space in the layout for unchecked rows.
            holder.checkIcon.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(v -> onItemClick(position, position, v));
        // The first check wins, so a one-item list gets the top shape. With three items, rows 0, 1
        // and 2 get up, mid and down.
        if (position == 0) {
            holder.itemView.setBackground(upBackground);
        } else if (position == orgs.size() - 1) {
            holder.itemView.setBackground(downBackground);
        } else {
            holder.itemView.setBackground(midBackground);
        }
    }

    @Override
    public int getItemCount() {
        return orgs == null ? 0 : orgs.size();
    }

    public static class OrgViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public ImageView checkIcon;

        public OrgViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_item_org_name);
            checkIcon = itemView.findViewById(R.id.iv_item_org_icon);
        }
    }
}
