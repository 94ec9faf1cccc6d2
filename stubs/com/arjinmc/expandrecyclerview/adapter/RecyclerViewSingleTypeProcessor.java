/*
 * Stand-in for arjinmc expandrecyclerview (not served): binds one row of a single-layout list.
 */
package com.arjinmc.expandrecyclerview.adapter;

public abstract class RecyclerViewSingleTypeProcessor<E> {

    public abstract void onBindViewHolder(RecyclerViewViewHolder holder, int position, E object);
}
