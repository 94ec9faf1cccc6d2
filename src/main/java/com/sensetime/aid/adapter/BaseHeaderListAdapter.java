/*
 * Base RecyclerView adapter that keeps its own copy of a list and shows one row per item, or a
 * single empty-state row when the list is empty and the subclass enables it. getItemCount and
 * getItemViewType decide the row kind from the list state, and onCreateViewHolder inflates the
 * matching layout supplied by the subclass. onBindViewHolder hands each row to the subclass's bind
 * callback and wires its click to onItemClick. setItems replaces the contents and refreshes the
 * whole list.
 */
package com.sensetime.aid.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.library.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 包含头部的RecyclerView适配器
 *
 * @param <T> 列表数据类型
 */
public abstract class BaseHeaderListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /*通用的List适配器，如果需要增加头布局，请在当前类添加viewtype*/

    private final static int ITEM_TYPE_0 = 0x0;
    private final static int ITEM_TYPE_HEAD = 0x1;
    private final static int ITEM_TYPE_1 = 0x2;
    private final static int ITEM_TYPE_2 = 0x3;
    /**
     * Public and mutable; edits made directly to it are not announced to the RecyclerView, unlike
     * those made through setItems.
     */
    public List<T> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows, or exactly 1 row for the empty view when isEmptyViewEnabled
        // returns true.
        if (items.isEmpty()) {
            if (!isEmptyViewEnabled()) return 0;
            return 1;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.isEmpty()) {
            // Example: an empty list with the empty view on yields type 0 for its single row,
            // which onCreateViewHolder turns into an EmptyViewHolder; with any items present every
            // row is type 2 and binds as an item.
            if (!isEmptyViewEnabled()) return ITEM_TYPE_1;
            return ITEM_TYPE_0;
        }
        return ITEM_TYPE_1;
    }

    public class MyHeaderViewHolder extends RecyclerView.ViewHolder {
        public MyHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@NonNull View view) {
            super(view);
        }
    }

    public class MyItemViewHolder extends RecyclerView.ViewHolder {
        public MyItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public BaseHeaderListAdapter() {
    }

    public void setItems(final ArrayList<T> items) {
        // Copies the given elements instead of keeping the caller's list; passing null clears the
        // adapter.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    // 绑定主列表数据
    public abstract void bindItemViewHolder(MyItemViewHolder holder, int position, T item);

    // 绑定头部列表数据
    public abstract void bindHeaderViewHolder(MyHeaderViewHolder holder, int position, T item);

    // 绑定空视图
    public abstract void bindEmptyViewHolder(EmptyViewHolder holder);

    // 获取头部布局
    public abstract int getHeaderLayoutId();

    // 获取主列表布局
    public abstract int getItemLayoutId(int viewType);

    // item点击
    public abstract void onItemClick(MyItemViewHolder holder, int position, T item);

    // 是否开启空视图
    public boolean isEmptyViewEnabled() {
        return false;
    }

    // 空视图布局
    public int getEmptyLayoutId() {
        return R.layout.empty_default_layout;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEAD) {
            return new MyHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(getHeaderLayoutId(), parent, false));
        }

        // Both item types share getItemLayoutId, which receives the type so a subclass can choose
        // the layout; any other type falls through to the empty layout.
        if (viewType == ITEM_TYPE_2 || viewType == ITEM_TYPE_1) {
            return new MyItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false));
        }

        return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(getEmptyLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the current list rather than read from the holder, so it
        // agrees with getItemCount at bind time.
        final int viewType = getItemViewType(position);
        if (viewType == ITEM_TYPE_2 || viewType == ITEM_TYPE_1) {
            T item = items.get(position);
            bindItemViewHolder((MyItemViewHolder) holder, position, item);
            // The listener is replaced on every bind and captures that bind's position and item,
            // so a click reports them as of the last bind.
            holder.itemView.setOnClickListener(v -> this.dispatchItemClick(holder, position, item, v));
            return;
        }

        if (viewType == ITEM_TYPE_HEAD) {
            T item = items.get(position);
            bindHeaderViewHolder((MyHeaderViewHolder) holder, position, item);
            return;
        }

        if (viewType == ITEM_TYPE_0) {
            bindEmptyViewHolder((EmptyViewHolder) holder);
        }
    }

    /**
     * Forwards to the subclass callback, casting the holder and item back to their adapter types.
     */
    private void dispatchItemClick(final RecyclerView.ViewHolder holder, final int position, final Object item, View v) {
        BaseHeaderListAdapter.this.onItemClick((MyItemViewHolder) holder, position, (T) item);
    }
}
