/*
 * Feeds event records to a RecyclerView that has three row kinds: an empty placeholder, a record
 * row with icon, name and time, and an optional footer after the records. getItemCount and
 * getItemViewType apply the same rule, so the footer exists only while at least one record is
 * present. The change methods send notifications that match that rule. A tap on a record row
 * reports its adapter position to the listener.
 */
package com.sensetime.aid.msg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.library.bean.iot.MsgRecordBean;
import com.sensetime.aid.msg.R;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;
import app.ui.status.ImageLoader;
import app.util2.DateFormatter;

public class AlertMsgAdapter extends RecyclerView.Adapter<AlertMsgAdapter.AlertMsgViewHolder> {
  public Context context;
  public boolean hasFooter;
  public OnItemClickListener clickListener;
  public List<MsgRecordBean> messages = new ArrayList<>();

  public AlertMsgAdapter(@NonNull Context context, OnItemClickListener listener) {
    this.clickListener = listener;
    this.context = context;
  }

  public void addMessages(List<MsgRecordBean> msgRecordList) {
    if (msgRecordList != null) {
      // Rows added to an empty list take the placeholder's slot: not a plain insert.
      boolean wasEmpty = messages.isEmpty();
      messages.addAll(msgRecordList);
      if (wasEmpty) {
        notifyDataSetChanged();
      } else {
        // The inserted range starts where the new rows begin. For example, with 10 rows held and 5
        // added, size becomes 15 and positions 10 to 14 are inserted.
        notifyItemRangeInserted(messages.size() - msgRecordList.size(), msgRecordList.size());
      }
    }
  }

  // The footer row exists only while records show (see getItemCount).
  public void showFooter() {
    hasFooter = true;
    if (!messages.isEmpty()) {
      // With hasFooter now true, the count is size plus one, which puts the footer at the last
      // position.
      notifyItemInserted(getItemCount() - 1);
    }
  }

  public void hideFooter() {
    hasFooter = false;
    if (!messages.isEmpty()) {
      // With hasFooter now false, the count equals size, and that is exactly the position the
      // footer held.
      notifyItemRemoved(getItemCount());
    }
  }

  public void setMessages(ArrayList<MsgRecordBean> msgRecordList) {
    messages.clear();
    if (msgRecordList != null) {
      this.messages.addAll(msgRecordList);
    }
    notifyDataSetChanged();
  }

  public List<MsgRecordBean> getMessages() {
    return messages;
  }

  @Override
  public int getItemCount() {
    // An empty list still reports one row, the placeholder. For example, 3 records with the footer
    // give 4 rows.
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
  public void onBindViewHolder(@NonNull AlertMsgViewHolder holder, final int position) {
    final int viewType = getItemViewType(position);
    // Only record rows are bound; the placeholder and the footer are static layouts.
    if (viewType == 2) {
      MsgRecordBean data = messages.get(position);
      if (data != null) {
        ImageLoader.loadUrl(context, holder.headIcon, data.getEvent_icon_url());
        holder.nameView.setText(data.getEvent_name());
        long recordStartTime = data.getRecord_start_time();
        // The shown time falls back from record start to start time to creation time, skipping
        // each value that is zero. For example, with record start 0 and start time 5000, the value
        // 5000 is formatted.
        if (recordStartTime == 0L) {
          long startTime = data.getStart_time();
          recordStartTime = startTime != 0L ? startTime : data.getCreate_time();
        }
        String time = DateFormatter.format(recordStartTime,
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
  public AlertMsgViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
    // pos holds the view type from getItemViewType, not a position: 1 is the footer, 0 the
    // placeholder, and anything else a record row.
    if (pos == 1) {
      return new AlertMsgViewHolder(LayoutInflater.from(viewGroup.getContext())
          .inflate(R.layout.view_footer, viewGroup, false));
    }

    if (pos == 0) {
      return new AlertMsgViewHolder(LayoutInflater.from(viewGroup.getContext())
          .inflate(R.layout.empty_default_layout, viewGroup, false));
    }

    View view = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.item_msg_alert, viewGroup, false);
    return new AlertMsgViewHolder(view);
  }

  public static class AlertMsgViewHolder extends RecyclerView.ViewHolder {
    public ImageView headIcon;
    public TextView nameView;
    public TextView timeView;

    public AlertMsgViewHolder(@NonNull View itemView) {
      super(itemView);
      headIcon = itemView.findViewById(R.id.iv_msg_alert_head);
      nameView = itemView.findViewById(R.id.tv_msg_alert_item_name);
      timeView = itemView.findViewById(R.id.tv_msg_alert_item_time);
    }
  }
}
