/*
 * Feeds a RecyclerView with guard entries held in the beans list, which replaceItems and
 * appendItems fill. When the list is empty the adapter reports one row of view type 0, built from
 * the empty layout, so the screen shows a placeholder instead of nothing. Otherwise each bean gets
 * a type 1 row. onCreateViewHolder picks the layout by that view type, and onBindViewHolder fills
 * only type 1 rows.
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

import app.ui.status.ImageLoader;

import com.sensetime.aid.library.bean.smart.guard.ElderGuardBean;
import com.sensetime.aid.smart.R;

import java.util.ArrayList;
import java.util.List;

public class ElderGuardAdapter extends RecyclerView.Adapter<ElderGuardAdapter.ViewHolder> {

    /**
     * Backing list, changed in place by the methods here, so holders always read its current
     * contents.
     */
    public List<ElderGuardBean> beans = new ArrayList<>();

    public Context context;

    public ElderGuardAdapter(Context context) {
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView icon;
        public TextView sequence, guardName, status;

        /**
         * On the empty layout these lookups find no views and the fields stay null, which is
         * harmless because only type 1 rows read them.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            sequence = itemView.findViewById(R.id.sequence_tv);
            icon = itemView.findViewById(R.id.icon);
            guardName = itemView.findViewById(R.id.guard_name);
            status = itemView.findViewById(R.id.status);
        }
    }

    /**
     * A null argument simply clears the list, which then shows the single placeholder row.
     */
    public void replaceItems(List<ElderGuardBean> beans) {
        this.beans.clear();
        if (beans != null) {
            this.beans.addAll(beans);
        }
        notifyDataSetChanged();
    }

    public void appendItems(List<ElderGuardBean> beans) {
        if (beans != null) {
            this.beans.addAll(beans);
            // The start index is the old size: with 3 rows and 2 appended, positions 3 and 4 are
            // reported as inserted.
            notifyItemRangeInserted(this.beans.size() - beans.size(), beans.size());

        }
    }

    @Override
    public int getItemCount() {
        // An empty list still counts as one row so the placeholder has a position to bind.
        return (beans == null || beans.isEmpty()) ? 1 : beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 0 for the empty list's one row, 1 for a bean's row
        return (beans == null || beans.isEmpty()) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        switch (getItemViewType(position)){
            case 1:
                // Type 1 only occurs when the list is non-empty, so position indexes straight into
                // beans.
                ElderGuardBean item = beans.get(position);
                holder.sequence.setText(String.valueOf(item.getIndex()));
                ImageLoader.loadUrl(context, holder.icon, item.getImage_url());
                holder.guardName.setText(item.getPerson_name());
                // status always gets the same fixed text, whatever the bean holds.
                holder.status.setText("无护理");
                break;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType == 0 ? R.layout.empty_default_layout : R.layout.elder_guard_item, parent, false);
        return new ViewHolder(view);
    }
}
