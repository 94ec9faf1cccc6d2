/*
 * Shows a timeline of track entries, each with a creation time and a location, plus an image and a
 * detail line that appear only when the entry is expanded. A single placeholder row replaces the
 * list when it is empty. Tapping a row flips the expand flag on its TrackBean and rebinds all
 * rows, so the expanded state lives in the data, not in the views. setTracks replaces the list,
 * addTracks appends a page, and addFooter and removeFooter toggle a trailing footer row while
 * keeping the item count and change notifications in step.
 */
package com.sensetime.aid.smart.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.library.bean.smart.track.TrackBean;
import com.sensetime.aid.smart.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ui.status.ImageLoader;

public class TrackAdapter extends RecyclerView.Adapter<TrackAdapter.ViewHolder> {

    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_FOOTER = 1;
    private static final int VIEW_TYPE_NORMAL = 2;

    public List<TrackBean> tracks = new ArrayList<>();
    public Context context;
    /**
     * The pattern has year, month and day markers and a 24-hour clock; every row's creation time
     * uses it.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
    /**
     * Read by getItemCount and getItemViewType; change it only through addFooter and removeFooter,
     * so the notifications match the count.
     */
    public boolean footerShown;

    public TrackAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public TrackAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_footer, parent, false);
            return new ViewHolder(view);
        } else if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_default_layout, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.track_item, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        if (getItemViewType(i) == VIEW_TYPE_NORMAL) {
            TrackBean bean = tracks.get(i);
            ImageLoader.loadCircle(context, viewHolder.iconView, bean.getImage_url());
            // create_time is in seconds and Date takes milliseconds, so 90 becomes 90000;
            // multiplying by 1000L makes the product a long.
            viewHolder.createTimeView.setText(dateFormat.format(new Date(bean.getCreate_time() * 1000L)));
            viewHolder.locationView.setText(bean.getLocation());

            // Both branches set the rotation and both visibilities, so a recycled view never keeps
            // another entry's expanded look.
            if (bean.isExpand()) {
                viewHolder.arrowView.setRotation(180.f);
                viewHolder.iconView.setVisibility(View.VISIBLE);
                viewHolder.detailLineView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.arrowView.setRotation(0.f);
                viewHolder.iconView.setVisibility(View.GONE);
                viewHolder.detailLineView.setVisibility(View.GONE);
            }

            viewHolder.itemView.setOnClickListener(view -> toggleExpand(bean, view));
        }
    }

    private void toggleExpand(TrackBean bean, View view) {
        bean.setExpand(!bean.isExpand());
        // Rebinding every row applies the new flag, but no single-row change is reported.
        notifyDataSetChanged();
    }

    public void addTracks(List<TrackBean> beans) {
        if (beans != null) {
            this.tracks.addAll(beans);
            // The start index is the old size: with 10 tracks and 5 added, 5 rows are reported
            // inserted at position 10.
            notifyItemRangeInserted(tracks.size() - beans.size(), beans.size());
        }
    }

    public void addFooter() {
        this.footerShown = true;
        // Once the flag is set, the count already includes the footer, so count minus one is its
        // position; with 10 tracks that is position 10.
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeFooter() {
        this.footerShown = false;
        // Once the flag is cleared, the count equals tracks.size(), which was the footer's index;
        // with 10 tracks that is position 10.
        notifyItemRemoved(getItemCount());
    }


    @Override
    public int getItemCount() {
        if (tracks == null || tracks.isEmpty()) {
            return 1;
        }

        return footerShown ? tracks.size() + 1 : tracks.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (tracks == null || tracks.isEmpty()) {
            return VIEW_TYPE_EMPTY;
        }

        // The footer is only ever at the last position; with no tracks the placeholder wins even
        // when footerShown is true.
        return footerShown && position == getItemCount() - 1 ? VIEW_TYPE_FOOTER : VIEW_TYPE_NORMAL;
    }

    public void setTracks(List<TrackBean> beans) {
        this.tracks.clear();
        if (beans != null) {
            tracks.addAll(beans);
        }
        // footerShown is not touched, so the footer state survives a reload.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView arrowView, iconView;
        public TextView createTimeView, locationView, detailLineView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.arrowView = itemView.findViewById(R.id.arrow);
            this.iconView = itemView.findViewById(R.id.icon);
            this.createTimeView = itemView.findViewById(R.id.create_time_tv);
            this.locationView = itemView.findViewById(R.id.location_tv);
            this.detailLineView = itemView.findViewById(R.id.line2);
        }
    }
}
