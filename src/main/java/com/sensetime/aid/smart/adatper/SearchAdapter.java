/*
 * Lists search strings in a RecyclerView, and tapping one writes its text into the hosting
 * SearchActivity's search input. Rows are replaced as a whole through replaceItems. The context
 * must be a SearchActivity for the click's cast to succeed.
 */
package com.sensetime.aid.smart.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    public List<String> items;
    public Context context;

    public SearchAdapter(Context context) {
        items = new ArrayList<>();
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView nameTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.search_name_tv);
        }
    }

    /**
     * A null argument empties the list. The full refresh also rebinds every row, so the click
     * listeners pick up the new positions.
     */
    public void replaceItems(List<String> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.nameTv.setText(items.get(position));
        // The position is fixed at bind time and the text is read again on click. Because
        // replaceItems rebinds all rows, the two stay in step.
        holder.itemView.setOnClickListener(view -> ((SearchActivity)context).getSearchInput().setText(items.get(position)));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item, parent, false);
        return new ViewHolder(view);
    }
}
