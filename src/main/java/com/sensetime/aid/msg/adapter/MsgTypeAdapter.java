/*
 * Renders event types as buttons in a RecyclerView and highlights at most the one at
 * selectedIndex. A tap only reports the position to the listener. The adapter never changes the
 * selection itself, so the caller must call setSelectedIndex to move the highlight.
 */
package com.sensetime.aid.msg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.library.bean.iot.EventTypeBean;
import com.sensetime.aid.msg.R;
import com.sensetime.aid.msg.view.TypeButtonView;

import java.util.ArrayList;

import listener.OnItemClickListener;

public class MsgTypeAdapter extends RecyclerView.Adapter<MsgTypeAdapter.MsgTypeViewHolder> {
  public OnItemClickListener clickListener;
  public ArrayList<EventTypeBean> eventTypes;
  /**
   * -1 matches no position, so no button starts highlighted.
   */
  public int selectedIndex = -1;

  public MsgTypeAdapter(@NonNull Context context, ArrayList<EventTypeBean> eventTypes,
      OnItemClickListener listener) {
    this.eventTypes = eventTypes;
    this.clickListener = listener;
  }

  @Override
  public void onBindViewHolder(@NonNull MsgTypeViewHolder holder, final int position) {
    EventTypeBean eventTypeBean = eventTypes.get(position);
    if (eventTypeBean != null) {
      holder.typeButton.setViewText(eventTypeBean.event_name);
      // Both branches set the state, because recycled holders may still carry a previous row's
      // selection.
      if (selectedIndex == position) {
        holder.typeButton.setSelected(true);
      } else {
        holder.typeButton.setSelected(false);
      }
    }

    // The listener is set even when the item is null, so a tap on such a row still reports its
    // position.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (clickListener != null) {
          clickListener.onItemClick(position);
        }
      }
    });
  }

  @NonNull
  @Override
  public MsgTypeAdapter.MsgTypeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
    View view = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.msg_type_list_item, viewGroup, false);
    return new MsgTypeViewHolder(view);
  }

  public void setEventTypes(ArrayList<EventTypeBean> ev) {
    this.eventTypes = ev;
    notifyDataSetChanged();
  }

  public void setSelectedIndex(int index) {
    this.selectedIndex = index;
    // Rebinds every row, so the old highlight is cleared as well as the new one set.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // A null list shows no rows.
    return eventTypes == null ? 0 : eventTypes.size();
  }

  public static class MsgTypeViewHolder extends RecyclerView.ViewHolder {
    public TypeButtonView typeButton;

    public MsgTypeViewHolder(@NonNull View itemView) {
      super(itemView);
      typeButton = itemView.findViewById(R.id.btn_msg_type_item);
    }
  }
}
