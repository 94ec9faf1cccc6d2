/*
 * Lists recorded night events in a RecyclerView with three row kinds: a placeholder when there are
 * no beans (type 0), an optional footer after the last bean (type 1), and event rows (type 2).
 * Binding an event row first settles its time window, using the recording times when present and
 * otherwise falling back to create_time plus 15 seconds. It then shows the start time and the
 * length. Tapping a row flips its expanded state and redraws, and tapping the thumbnail starts
 * RecordPlayActivity for that device and window. showFooter and hideFooter toggle the extra last
 * row.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.status.ImageLoader;

import com.sensetime.aid.library.bean.smart.guard.night.NightGuardBean;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.video.RecordPlayActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NightGuardAdapter extends RecyclerView.Adapter<NightGuardAdapter.ViewHolder> {

    public List<NightGuardBean> beans;
    public DateFormat dateFormat;
    public Context context;
    /**
     * When true and beans is non-empty, one extra footer row follows the last bean. Change it
     * through showFooter and hideFooter so the view is told.
     */
    public boolean hasFooter;

    public NightGuardAdapter(Context context) {
        beans = new ArrayList<>();
        // Formats in the device's default time zone. Bean times are epoch seconds and are
        // converted to milliseconds at bind.
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView arrow, icon;
        public TextView createTime, duration, location;
        public TextView line, lineTop;
        public CardView cardView;

        public ViewHolder(@NonNull View itemView) {
            // On the footer and empty layouts these lookups find nothing and the fields stay null;
            // only type 2 rows touch them.
            super(itemView);
            arrow = itemView.findViewById(R.id.arrow);
            cardView = itemView.findViewById(R.id.cardview);
            icon = itemView.findViewById(R.id.icon);
            createTime = itemView.findViewById(R.id.create_time_tv);
            duration = itemView.findViewById(R.id.duration_tv);
            location = itemView.findViewById(R.id.location_tv);
            line = itemView.findViewById(R.id.line);
            lineTop = itemView.findViewById(R.id.line_top);
        }
    }

    public void replaceItems(List<NightGuardBean> beans) {
        this.beans.clear();
        if (beans != null) {
            this.beans.addAll(beans);
        }
        notifyDataSetChanged();
    }

    public void appendItems(List<NightGuardBean> beans) {
        if (beans != null) {
            // While beans is empty the placeholder occupies position 0, so going from empty to
            // filled is not a plain insert at the end. A full refresh avoids announcing a range
            // that does not match the rows.
            boolean wasEmpty = this.beans.isEmpty();
            this.beans.addAll(beans);
            if (wasEmpty) {
                notifyDataSetChanged();
            } else {
                // With 5 beans and 3 appended, positions 5 to 7 are reported as inserted.
                notifyItemRangeInserted(this.beans.size() - beans.size(), beans.size());
            }

        }
    }

    public void showFooter() {
        hasFooter = true;
        // Runs after the flag is set, so the count already includes the footer: with 4 beans the
        // count becomes 5 and position 4 is inserted.
        notifyItemInserted(getItemCount() - 1);
    }

    public void hideFooter() {
        hasFooter = false;
        // Runs after the flag is cleared, so the new count equals the old footer's position: with
        // 4 beans the footer at position 4 is removed.
        notifyItemRemoved(getItemCount());
    }

    @Override
    public int getItemCount() {
        // An empty list counts as one row for the placeholder, whether or not hasFooter is set.
        return (beans == null || beans.isEmpty()) ? 1 : (hasFooter ? beans.size() + 1 : beans.size());
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is only ever the last position, and only when beans is non-empty. With 3
        // beans and a footer, position 3 is type 1 and positions 0 to 2 are type 2.
        return (beans == null || beans.isEmpty()) ? 0 : ((hasFooter && position == getItemCount() - 1) ? 1 : 2);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        switch (getItemViewType(position)){
            case 2:
                NightGuardBean bean = beans.get(position);
                ImageLoader.loadUrl(context, holder.icon, bean.getImage_url());
                holder.location.setText(bean.getDevice_name());
                // Recording times win whenever record_start_time is set. A bean with neither
                // recording nor start time gets a 15 second window from create_time. The bean is
                // changed in place, so later binds and playRecord see the same window.
                if (bean.getRecord_start_time() != 0) {
                    bean.setStart_time(bean.getRecord_start_time());
                    bean.setEnd_time(bean.getRecord_end_time());
                } else if (bean.getStart_time() == 0) {
                    bean.setStart_time(bean.getCreate_time());
                    bean.setEnd_time(bean.getCreate_time() + 15);
                }
                // Formats start_time, in seconds, as it stands after the adjustment above.
                holder.createTime.setText(dateFormat.format(new Date(bean.getStart_time() * 1000)));
                long duration = bean.getEnd_time() - bean.getStart_time();
                // rem holds whole minutes. 75 seconds gives 1 minute plus 15 seconds, 120 gives 2
                // minutes with no seconds part, and 45 gives only seconds because rem is 0.
                long rem = duration/60;
                holder.duration.setText(rem > 0 ? rem + "分钟" + (duration%60 == 0 ? "" : duration%60 + "秒") : duration + "秒");
                // The card's visibility and a half-turned arrow follow the bean's flag, so
                // recycled rows pick up the right state.
                if (bean.isExpand()) {
                    holder.arrow.setRotation(180);
                    holder.cardView.setVisibility(View.VISIBLE);
                } else {
                    holder.arrow.setRotation(0);
                    holder.cardView.setVisibility(View.GONE);
                }
                // Listeners are set anew on each bind so they act on the bean now shown in this
                // holder.
                holder.itemView.setOnClickListener(view -> toggleExpand(bean, view));
                holder.icon.setOnClickListener(view -> playRecord(bean, view));
                // Position 0 hides the upper connector and the last bean hides the lower one. A
                // single bean takes only the first branch and keeps its lower line.
                if (position == 0) {
                    holder.lineTop.setVisibility(View.GONE);
                    holder.line.setVisibility(View.VISIBLE);
                } else if (position == beans.size() - 1) {
                    holder.line.setVisibility(View.GONE);
                    holder.lineTop.setVisibility(View.VISIBLE);
                } else {
                    holder.lineTop.setVisibility(View.VISIBLE);
                    holder.line.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types 1 and 0 get the footer and placeholder layouts; any other type gets an event
        // row.
        if (viewType == 1) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_footer, parent, false));
        } else if (viewType == 0) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_default_layout, parent, false));
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.night_guard_item, parent, false);
        return new ViewHolder(view);
    }

    private void playRecord(NightGuardBean bean, View view) {
        // Same window rule as in onBindViewHolder, applied again so the intent carries a settled
        // window even for a bean that was never bound.
        if (bean.getRecord_start_time() != 0) {
            bean.setStart_time(bean.getRecord_start_time());
            bean.setEnd_time(bean.getRecord_end_time());
        } else if (bean.getStart_time() == 0) {
            bean.setStart_time(bean.getCreate_time());
            bean.setEnd_time(bean.getCreate_time() + 15);
        }

        Intent intent = new Intent(context, RecordPlayActivity.class);
        intent.putExtra("device_id", bean.getDevice_id());
        intent.putExtra("start_time", bean.getStart_time());
        intent.putExtra("end_time", bean.getEnd_time());
        // The second-based times and storageType 1 are passed as they stand to RecordPlayActivity.
        intent.putExtra("storageType", 1);
        context.startActivity(intent);
    }

    private void toggleExpand(NightGuardBean bean, View view) {
        bean.setExpand(!bean.isExpand());
        // A full refresh redraws every row, not just the one that was toggled.
        notifyDataSetChanged();
    }
}
