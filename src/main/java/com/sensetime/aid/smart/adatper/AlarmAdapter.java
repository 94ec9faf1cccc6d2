/*
 * Feeds a RecyclerView with alarm rows, an empty-state placeholder or a trailing footer, chosen
 * per position by getItemViewType. setItems replaces the owned list and appendItems extends it,
 * while showFooter and hideFooter flip hasFooter, which both getItemCount and getItemViewType
 * read. Tapping an alarm row opens AlarmEventDetailActivity with the event's ids and a derived
 * event time.
 */
package com.sensetime.aid.smart.adatper;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.library.bean.smart.alarm.AlarmItem;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.activity.AlarmEventDetailActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.ui.status.ImageLoader;

public class AlarmAdapter extends RecyclerView.Adapter<AlarmAdapter.ViewHolder> {

    /**
     * Owned list; getAlarmItems hands out this same instance, so edits made through it skip the
     * change notifications.
     */
    public List<AlarmItem> alarmItems = new ArrayList<>();
    public Context context;

    /**
     * Formats row times; create times are treated as seconds and multiplied by 1000 before
     * formatting.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public boolean hasFooter;

    public AlarmAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the elements rather than keeping the caller's list; null leaves the list empty, which
     * shows the single placeholder row.
     */
    public void setItems(List<AlarmItem> alarmItems) {
        this.alarmItems.clear();
        if (alarmItems != null) {
            this.alarmItems.addAll(alarmItems);
        }

        notifyDataSetChanged();
    }

    public void appendItems(List<AlarmItem> alarmItems) {
        if (alarmItems == null) {
            return;
        }
        this.alarmItems.addAll(alarmItems);
        // The new block starts at the old size: 10 items plus 5 appended gives size 15, so rows 10
        // to 14 are reported inserted.
        this.notifyItemRangeInserted(this.alarmItems.size() - alarmItems.size(), alarmItems.size());
    }

    public List<AlarmItem> getAlarmItems() {
        return alarmItems;
    }
    public void showFooter() {
        hasFooter = true;
        notifyItemInserted(getItemCount() - 1);
    }

    public void hideFooter() {
        hasFooter = false;
        notifyItemRemoved(getItemCount());
    }

    /**
     * Type 0 is the placeholder, 1 the footer and 2 an alarm row. With 5 alarms and hasFooter set,
     * positions 0 to 4 give 2 and position 5 gives 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (alarmItems == null || alarmItems.isEmpty()) {
            return 0;
        } else {
            return !hasFooter || position != getItemCount() - 1 ? 2 : 1;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the placeholder layout is shown.
        if (alarmItems == null || alarmItems.isEmpty()) {
            return 1;
        }
        return hasFooter ? alarmItems.size() + 1 : alarmItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView titleText;
        public TextView timeText;
        public TextView statusText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.icon);
            titleText = itemView.findViewById(R.id.alarm_title_tv);
            timeText = itemView.findViewById(R.id.alarm_time_tv);
            statusText = itemView.findViewById(R.id.alarm_status);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 1) {
            View footerV = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_footer, parent, false);
            return new ViewHolder(footerV);
        } else if (viewType == 0) {
            View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_default_layout, parent, false);
            return new ViewHolder(emptyView);
        } else {
            View cv = LayoutInflater.from(parent.getContext()).inflate(R.layout.alarm_item, parent, false);
            return new ViewHolder(cv);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Placeholder and footer rows have no alarm behind them, so nothing is bound.
        if (getItemViewType(position) != 2) {
            return;
        }

        AlarmItem item = alarmItems.get(position);

        // Clears a recycled holder's old image before the new URL loads.
        holder.icon.setImageResource(0);
        holder.icon.setBackgroundResource(0);
        ImageLoader.loadUrl(context, holder.icon, item.getImage_url());

        holder.titleText.setText(item.getEvent_name());
        long recordTime = item.getRecord_start_time();
        long startTime = item.getStart_time();


        // Event time for the detail screen is the record start, else the start, else the create
        // time. Record 0 and start 120 give 120; both 0 fall back to the create time.
        if (recordTime == 0) {
            if (startTime == 0) {
                recordTime = item.getCreate_time();
            } else {
                recordTime = startTime;
            }
        }

        final long finalEventTime = recordTime;

        holder.timeText.setText(dateFormat.format(item.getCreate_time() * 1000L));
        String[] status = context.getResources().getStringArray(R.array.smart_alarm_all_status);
        int statusNo = item.getStatus();

        // Status indexes the smart_alarm_all_status string array; status 4 hides the label
        // instead.
        if (statusNo == 4) {
            holder.statusText.setVisibility(View.GONE);
        } else {
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText(status[statusNo]);
        }


        holder.itemView.setOnClickListener(v -> openDetail(item, finalEventTime, v));
    }

    /**
     * The event id travels under both event_id and pub_id, next to the name, the device id and the
     * chosen event time.
     */
    private void openDetail(AlarmItem item, long evenTime, View v) {
        Intent intent = new Intent(context, AlarmEventDetailActivity.class);
        intent.putExtra("event_name", item.getEvent_name());
        intent.putExtra("event_id", item.getEvent_id());
        intent.putExtra("device_id", item.getDevice_id());
        intent.putExtra("event_time", evenTime);
        intent.putExtra("pub_id", item.getEvent_id());
        context.startActivity(intent);
    }

}
