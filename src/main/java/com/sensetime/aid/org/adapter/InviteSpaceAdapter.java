/*
 * Shows spaces as a checklist where each row's checked state comes from selectedStates, a Boolean
 * list running parallel to spaceList. The states list is supplied by setSelectStates and is held
 * rather than copied, so toggles change the caller's list. Tapping a row notifies the listener,
 * flips its state and redraws. getSelectedSpaceIds then turns the checked indices into space ids
 * for saving.
 */
package com.sensetime.aid.org.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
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

public class InviteSpaceAdapter extends RecyclerView.Adapter<InviteSpaceAdapter.InviteSpaceViewHolder> {


    public ArrayList<SpaceBean> spaceList;
    public ArrayList<Boolean> selectedStates;
    public int selectedPosition = 0;
    public OnItemClickListener listener;

    public Drawable checkedDrawable;
    public Drawable unCheckedDrawable;

    @SuppressLint("UseCompatLoadingForDrawables")
    public InviteSpaceAdapter(@NonNull Context context, ArrayList<SpaceBean> spaceList, OnItemClickListener listener) {
        this.spaceList = spaceList;
        this.listener = listener;
        // Both images are loaded once here and shared by every row.
        checkedDrawable = context.getDrawable(R.mipmap.radio_sel);
        unCheckedDrawable = context.getDrawable(R.drawable.shape_sel_circle_bg);
    }

    @NonNull
    @Override
    public InviteSpaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View View = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invite_space_v, parent,
                false);
        return new InviteSpaceViewHolder(View);
    }

    @Override
    public void onBindViewHolder(@NonNull InviteSpaceViewHolder holder, int position) {
        SpaceBean data = spaceList.get(position);
        if (data != null) {
            holder.nameView.setText(data.getName());

        }

        holder.itemView.setOnClickListener(v -> onItemClick(position, position, v));

        // Null states or a position beyond the states list draw the row as unchecked; with three
        // spaces and two states, the third row appears unchecked.
        if (selectedStates != null && selectedStates.size() > position && selectedStates.get(position)) {

            holder.checkView.setImageDrawable(checkedDrawable);
        } else {
            holder.checkView.setImageDrawable(unCheckedDrawable);

        }

    }

    /**
     * A row toggles only when a listener is set; otherwise the tap does nothing.
     */
    private void onItemClick(int data, int position, View view) {
        if (listener != null) {
            listener.onItemClick(data);
            toggleSelect(position);
        }

    }


    @Override
    public int getItemCount() {
        return spaceList == null ? 0 : spaceList.size();
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setData(ArrayList<SpaceBean> spaceList) {
        this.spaceList = spaceList;
        notifyDataSetChanged();
    }


    /**
     * Only the reference is stored and no redraw is triggered, so the caller must notify the
     * adapter afterwards.
     */
    public void setSelectStates(ArrayList<Boolean> selectedStates) {
        this.selectedStates = selectedStates;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void toggleSelect(
            @SuppressWarnings("SameParameterValue") int position) {
        // Out-of-range positions and a null states list leave everything unchanged.
        if (selectedStates != null && position < selectedStates.size()) {
            new StringBuilder().append("aideo  setSelectPosition  click：").append(position).append("，size=")
                    .append(selectedStates.size());

            // The state is flipped in place, so the caller's list stays in step with what is
            // shown.
            if (selectedStates.get(position)) {
                selectedStates.set(position, false);
            } else {
                selectedStates.set(position, true);
            }
            notifyDataSetChanged();
        }
    }

    public ArrayList<String> getSelectedSpaceIds() {
        ArrayList<String> list = new ArrayList<>();
        // Ids are produced only when there is a state for every space; otherwise the result is
        // empty. With spaces A, B, C and states [true, false, true] the result is [A's id, C's
        // id]. Null spaces are skipped.
        if (selectedStates != null && spaceList != null && selectedStates.size() >= spaceList.size()) {
            for (int i = 0; i < spaceList.size(); i++) {
                if (selectedStates.get(i) && spaceList.get(i) != null) {
                    list.add(spaceList.get(i).getSpace_id());
                }
            }
        }

        return list;
    }

    public static class InviteSpaceViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView checkView;

        public InviteSpaceViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_space_name);
            checkView = itemView.findViewById(R.id.im_org_invite_right);
        }
    }
}
