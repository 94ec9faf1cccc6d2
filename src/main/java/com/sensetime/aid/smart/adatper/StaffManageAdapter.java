/*
 * Shows attendance events as rows with a name, a member count and an arc progress bar set from the
 * bean's percent. When there are no events it shows one empty-layout row instead. Clicking a row
 * opens StaffManageDetailActivity for that event, and setBeans replaces the contents.
 */
package com.sensetime.aid.smart.adatper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.library.bean.smart.staff.AttendanceBean;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.activity.StaffManageDetailActivity;
import com.sensetime.aid.smart.view.ColorArcProgressBar;

import java.util.ArrayList;
import java.util.List;

public class StaffManageAdapter extends RecyclerView.Adapter<StaffManageAdapter.ViewHolder> {
    public Context context;
    public List<AttendanceBean> beans = new ArrayList<>();

    public StaffManageAdapter(Context context) {
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView eventNameView;
        public TextView membersView;
        public ColorArcProgressBar progressBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            eventNameView = itemView.findViewById(R.id.event_name_tv);
            membersView = itemView.findViewById(R.id.members_tv);
            progressBar = itemView.findViewById(R.id.colorArcProgressBar);
        }
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Only the populated type binds data; the empty row is left as inflated, and null beans
        // are skipped without binding.
        if (viewType == 1) {
            AttendanceBean bean = beans.get(position);
            if (null != bean) {
                holder.eventNameView.setText(bean.getEvent_name());
                holder.membersView.setText(String.valueOf(bean.getMembers()));
                holder.progressBar.setCurrentValues(bean.getPercent());

                // The listener captures this bind's bean, so a click opens the event that was
                // bound to the row.
                holder.itemView.setOnClickListener(v -> openDetail(bean, v));
            }
        }
    }

    private void openDetail(AttendanceBean item, View view) {
        Intent intent = new Intent(context, StaffManageDetailActivity.class);
        // The event name is passed under the "service_name" key, together with the rid and event type.
        intent.putExtra("service_name", item.getEvent_name());
        intent.putExtra("rid", item.getRid());
        intent.putExtra("event_type", item.getEvent_type());
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates empty_default_layout. Its holder lookups can come back null, and
        // onBindViewHolder does not touch them for that type.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_default_layout, parent, false);
            return new ViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_manage_item, parent, false);
            return new ViewHolder(itemView);
        }
    }

    public void setBeans(List<AttendanceBean> result) {
        // Copies into the adapter's own list; null clears it, and the full refresh then shows the
        // empty row.
        beans.clear();
        if (null != result) {
            beans.addAll(result);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // There is always at least one row: 1 for the empty layout when there are no beans.
        return (beans != null && !beans.isEmpty()) ? beans.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The answer is the same for every position, so the two layouts never mix in one list.
        if (null != beans && !beans.isEmpty()) {
            // 正常布局
            return 1;
        }
        // 空布局
        return 0;
    }
}
