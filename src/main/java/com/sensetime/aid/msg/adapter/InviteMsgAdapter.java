/*
 * Feeds invitation messages to a RecyclerView, showing each one's name and creation time. The list
 * uses the same three row kinds as the alert list: a placeholder when empty, message rows, and a
 * footer that counts only while messages exist. Taps report the adapter position, and callers use
 * it directly as an index into getMessages.
 */
package com.sensetime.aid.msg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.library.bean.msg.MsgInfo;
import com.sensetime.aid.msg.R;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;
import app.util2.DateFormatter;

public class InviteMsgAdapter extends RecyclerView.Adapter<InviteMsgAdapter.InviteMsgViewHolder> {
  public boolean hasFooter;
  public OnItemClickListener clickListener;
  /**
   * getMessages returns this list itself, so callers read the live contents.
   */
  public ArrayList<MsgInfo> messages = new ArrayList<>();

  public InviteMsgAdapter(@NonNull Context context, OnItemClickListener listener) {
    this.clickListener = listener;
  }

  public void addMessages(List<MsgInfo> msgRecordList) {
    if (msgRecordList != null) {
      // Messages added to an empty list take the placeholder's slot: not a plain insert.
      boolean wasEmpty = messages.isEmpty();
      messages.addAll(msgRecordList);
      if (wasEmpty) {
        notifyDataSetChanged();
      } else {
        // For example, with 10 messages held and 10 added, positions 10 to 19 are announced as
        // inserted.
        notifyItemRangeInserted(messages.size() - msgRecordList.size(), msgRecordList.size());
      }
    }
  }

  // The footer row exists only while messages show (see getItemCount).
  public void showFooter() {
    hasFooter = true;
    if (!messages.isEmpty()) {
      // After the flag flips, the footer is the last row, at index size.
      notifyItemInserted(getItemCount() - 1);
    }
  }

  public void hideFooter() {
    hasFooter = false;
    if (!messages.isEmpty()) {
      // Once hasFooter is false, getItemCount equals size, which is the index the footer had.
      notifyItemRemoved(getItemCount());
    }
  }

  public void setMessages(ArrayList<MsgInfo> msgRecordList) {
    messages.clear();
    if (msgRecordList != null) {
      this.messages.addAll(msgRecordList);
    }
    notifyDataSetChanged();
  }

  public ArrayList<MsgInfo> getMessages() {
    return messages;
  }

  @Override
  public int getItemCount() {
    // The count is never below 1, because an empty list still shows the placeholder row.
    if (messages == null || messages.isEmpty()) {
      return 1;
    }
    return hasFooter ? messages.size() + 1: messages.size();
  }

  @Override
  public int getItemViewType(int position) {
    final int type;
    if (messages == null || messages.isEmpty()) {
      type = 0;
    } else if (hasFooter && (position == getItemCount() - 1)) {
      type = 1;
    } else {
      type = 2;
    }
    return type;
  }

  @Override
  public void onBindViewHolder(@NonNull InviteMsgViewHolder holder, final int position) {
    final int viewType = getItemViewType(position);
    if (viewType == 2) {
      // Here position is a valid list index, since type 2 is returned only for non-footer
      // positions of a non-empty list.
      MsgInfo data = messages.get(position);
      if (data != null) {
        holder.nameView.setText(data.getName());
        String time = DateFormatter.format(data.getCreate_time(),
                "yyyy-MM-dd HH:mm:ss");
        holder.timeView.setText(time);
      }
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if(clickListener != null) {
            clickListener.onItemClick(position);
          }
        }
      });
    }
  }

  @NonNull
  @Override
  public InviteMsgViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
    // The second argument is the view type, not a position.
    if (pos == 1) {
      return new InviteMsgViewHolder(LayoutInflater.from(viewGroup.getContext())
          .inflate(R.layout.view_footer, viewGroup, false));
    }

    if (pos == 0) {
      return new InviteMsgViewHolder(LayoutInflater.from(viewGroup.getContext())
          .inflate(R.layout.empty_default_layout, viewGroup, false));
    }

    View view = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.item_msg_invite, viewGroup, false);
    return new InviteMsgViewHolder(view);
  }

  public static class InviteMsgViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public TextView timeView;

    public InviteMsgViewHolder(@NonNull View itemView) {
      super(itemView);
      nameView = itemView.findViewById(R.id.tv_msg_invite_item_name);
      timeView = itemView.findViewById(R.id.tv_msg_invite_item_time);
    }
  }
}
