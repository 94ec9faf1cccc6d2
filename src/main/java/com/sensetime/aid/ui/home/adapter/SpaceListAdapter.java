/*
 * Lists spaces by name, drawing the selected name larger and darker. Tapping a row calls the click
 * listener with its position and then marks that row selected, which rebinds every row. Without a
 * listener, taps do nothing. selectedPosition -1 means no row is highlighted.
 */
package com.sensetime.aid.ui.home.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.library.bean.space.SpaceBean;
import com.sensetime.aid.yunzhulao.R;

import java.util.ArrayList;

import listener.OnItemClickListener;

public class SpaceListAdapter extends RecyclerView.Adapter<SpaceListAdapter.SpaceViewHolder> {

    /**
     * Resolved once in the constructor: selectedColor is for the chosen name and normalColor for
     * all others.
     */
    public int selectedColor;
    public int normalColor;
    public ArrayList<SpaceBean> spaces;
    public OnItemClickListener clickListener;
    public int selectedPosition = -1;

    public SpaceListAdapter(@NonNull Context context, ArrayList<SpaceBean> spaces, OnItemClickListener clickListener) {
        this.spaces = spaces;
        this.selectedColor = ContextCompat.getColor(context, R.color.colorff333333);
        this.normalColor = ContextCompat.getColor(context, R.color.colorff999999);
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public SpaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_space, parent, false);
        return new SpaceViewHolder(view);
    }

    /**
     * The listener is told first, and the highlight moves only when a listener exists.
     */
    private void onItemClick(int position, int oldPosition, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(position);
            setSelectedPosition(oldPosition);
        }
    }

    public void setSpaces(ArrayList<SpaceBean> spaces) {
        this.spaces = spaces;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SpaceViewHolder holder, int position) {
        // Unlike the organization list, a null entry is not checked for here.
        SpaceBean spaceBean = spaces.get(position);
        holder.nameText.setText(spaceBean.getName());
        // The selected name is 20sp in selectedColor and the others are 16sp in normalColor. Both
        // branches set size and color because holders are recycled.
        if (selectedPosition == position) {
            holder.nameText.setTextColor(selectedColor);
            holder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        } else {
            holder.nameText.setTextColor(normalColor);
            holder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        holder.itemView.setOnClickListener(v -> onItemClick(position, position, v));
    }

    @Override
    public int getItemCount() {
        return spaces == null ? 0: spaces.size();
    }

    public static class SpaceViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public SpaceViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_item_space_name);
        }
    }
}
