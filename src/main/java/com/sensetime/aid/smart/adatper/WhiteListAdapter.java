/*
 * Shows people as rows with a round avatar and a name, where a long press on a row starts a drag
 * through the ItemTouchHelper passed in. Callers replace the list with setWhiteList, append pages
 * with addWhiteList, and toggle a trailing footer row with addFooter and removeFooter.
 * getItemCount and getItemViewType read the same list and flag to place that footer. getWhiteList
 * exposes the live list, so a caller that reorders it changes the adapter's data.
 */
package com.sensetime.aid.smart.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.library.bean.smart.white.WhiteListBean;
import com.sensetime.aid.smart.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.ui.status.ImageLoader;

public class WhiteListAdapter extends RecyclerView.Adapter<WhiteListAdapter.ViewHolder> {

    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_FOOTER = 1;
    private static final int VIEW_TYPE_NORMAL = 2;

    public List<WhiteListBean> whiteList = new ArrayList<>();
    public boolean footerShown;
    /**
     * Supplied by the caller; the adapter only calls startDrag on it.
     */
    public ItemTouchHelper itemTouchHelper;
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
    public Context context;

    public WhiteListAdapter(Context context, ItemTouchHelper helper) {
        this.context = context;
        this.itemTouchHelper = helper;
    }

    @NonNull
    @Override
    public WhiteListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the footer has its own layout; every other view type, the empty type included,
        // inflates the person row layout.
        if (viewType == VIEW_TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_footer, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.white_list_item, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull WhiteListAdapter.ViewHolder viewHolder, int i) {
        // The footer row keeps its inflated content and gets no long-press handler.
        if (getItemViewType(i) == VIEW_TYPE_NORMAL) {
            WhiteListBean bean = whiteList.get(i);
            ImageLoader.loadCircle(context, viewHolder.iconView, bean.getPerson_avatar());
            viewHolder.nameView.setText(bean.getPerson_name());

            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so no click follows it.
                    itemTouchHelper.startDrag(viewHolder);
                    return true;
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so neither a placeholder nor a footer is laid out;
        // three people with the footer give four rows.
        if (whiteList != null && !whiteList.isEmpty()) {
            return footerShown ? whiteList.size() + 1 : whiteList.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (whiteList == null || whiteList.isEmpty()) {
            return VIEW_TYPE_EMPTY;
        }
        return footerShown && position == getItemCount() - 1 ? VIEW_TYPE_FOOTER : VIEW_TYPE_NORMAL;
    }

    public void addWhiteList(List<WhiteListBean> beans) {
        if (beans != null) {
            whiteList.addAll(beans);
            // The start index is the old size: with 20 rows and 10 added, 10 inserts are reported
            // at position 20.
            notifyItemRangeInserted(whiteList.size() - beans.size(), beans.size());
        }
    }

    public void setWhiteList(List<WhiteListBean> beans) {
        whiteList.clear();
        if (beans != null) {
            whiteList.addAll(beans);
        }
        // Rebinds all rows; footerShown is left as it was.
        notifyDataSetChanged();
    }

    public int getWhiteListSize() {
        return whiteList.size();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<WhiteListBean> getWhiteList() {
        return whiteList;
    }

    public void addFooter() {
        this.footerShown = true;
        // The count already includes the footer once the flag is set, so count minus one is its
        // position.
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeFooter() {
        this.footerShown = false;
        // With the flag cleared, the count equals the list size, which was the footer's index.
        notifyItemRemoved(getItemCount());
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView nameView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.iconView = itemView.findViewById(R.id.icon);
            this.nameView = itemView.findViewById(R.id.name);
        }
    }

}
