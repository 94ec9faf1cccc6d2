/*
 * Stand-in for arjinmc expandrecyclerview's RecyclerViewAdapter (com.arjinmc.android:expandrecyclerview,
 * not served): a list adapter over a copy of the data, one layout per view type (index in the layout
 * array), rows bound by a processor, row clicks reported by position.
 */
package com.arjinmc.expandrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapter<E> extends RecyclerView.Adapter<RecyclerViewViewHolder> {

    private final Context context;
    private final List<E> dataList = new ArrayList<>();
    private final int[] typeLayoutIds;
    private RecyclerViewMultipleTypeProcessor<E> multipleTypeProcessor;
    private RecyclerViewSingleTypeProcessor<E> singleTypeProcessor;
    private OnItemClickListener onItemClickListener;

    public RecyclerViewAdapter(Context context, List<E> dataList, int[] typeLayoutIds,
                               RecyclerViewMultipleTypeProcessor<E> multipleTypeProcessor) {
        this.context = context;
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        this.typeLayoutIds = typeLayoutIds;
        this.multipleTypeProcessor = multipleTypeProcessor;
    }

    public RecyclerViewAdapter(Context context, List<E> dataList, int layoutId,
                               RecyclerViewSingleTypeProcessor<E> singleTypeProcessor) {
        this(context, dataList, new int[]{layoutId}, null);
        this.singleTypeProcessor = singleTypeProcessor;
    }

    @NonNull
    @Override
    public RecyclerViewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewViewHolder(LayoutInflater.from(context).inflate(typeLayoutIds[viewType], parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewViewHolder holder, int position) {
        if (multipleTypeProcessor != null) {
            multipleTypeProcessor.onBindViewHolder(holder, position, dataList.get(position));
        } else if (singleTypeProcessor != null) {
            singleTypeProcessor.onBindViewHolder(holder, position, dataList.get(position));
        }
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onClick(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return multipleTypeProcessor != null ? multipleTypeProcessor.getItemViewType(position) : 0;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void notifyDataChanged(List<E> dataList) {
        this.dataList.clear();
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
