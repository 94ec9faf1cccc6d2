/*
 * Stand-in for arjinmc expandrecyclerview (not served): picks the layout index of a row and binds it.
 */
package com.arjinmc.expandrecyclerview.adapter;

public abstract class RecyclerViewMultipleTypeProcessor<E> {

    public abstract void onBindViewHolder(RecyclerViewViewHolder holder, int position, E object);

    public abstract int getItemViewType(int position);
}
