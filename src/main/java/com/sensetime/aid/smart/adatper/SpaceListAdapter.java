/*
 * Shows SpaceBean names in a RecyclerView and highlights one selected row by text colour. A row
 * click notifies the listener with its position, then moves the highlight to that row.
 */
package com.sensetime.aid.smart.adatper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.library.bean.space.SpaceBean;
import com.sensetime.aid.smart.R;

import listener.OnItemClickListener;

import java.util.ArrayList;

public class SpaceListAdapter extends RecyclerView.Adapter<SpaceListAdapter.ViewHolder> {
    public ArrayList<SpaceBean> spaces;
    public OnItemClickListener itemClickListener;
    /**
     * Defaults to 0, so the first row is highlighted until setSelectedPosition is called.
     * normalColor and selectedColor also default to 0 unless assigned.
     */
    public int selectedPosition;
    public int normalColor;
    public int selectedColor;

    /**
     * Without a listener the click is ignored and the highlight does not move.
     */
    private void onItemClick(int position, int position1, View itemView) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
            setSelectedPosition(position1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SpaceBean spaceBean = spaces.get(position);

        holder.name.setText(spaceBean.getName());

        if (selectedPosition == position) {
            holder.name.setTextColor(selectedColor);
        } else {
            holder.name.setTextColor(normalColor);
        }

        // The lambda keeps the bind-time position and passes it both as the reported position and
        // as the new selection.
        holder.itemView.setOnClickListener(v -> onItemClick(position, position, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_space, parent, false);
        return new ViewHolder(itemView);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row, so the previously highlighted row also reverts to normalColor.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return spaces == null ? 0 : spaces.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_item_space_name);
        }
    }
}
