/*
 * Turns ItemTouchHelper's swipe gesture into a horizontal scroll of the row's content instead of a
 * dismiss, then snaps the row fully open or closed on release and tells the listener.
 */
package com.sensetime.aid.smart.callback;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe a row to the left to slide out its delete button; the row scrolls by at most maxSwipe pixels.
 */
public class GamItemTouchCallback extends ItemTouchHelper.Callback {
    public final OnSwipeClearListener listener;
    public final int maxSwipe;

    public GamItemTouchCallback(OnSwipeClearListener listener, int maxSwipe) {
        this.listener = listener;
        this.maxSwipe = maxSwipe;
    }

    public interface OnSwipeClearListener {
        void onItemCleared(RecyclerView.ViewHolder viewHolder);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Swipe left only; with no drag directions, rows never move between positions.
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        // No swipe can reach this threshold, so the helper never counts a swipe as done; onSwiped
        // stays unused and the row is never removed.
        return Float.MAX_VALUE;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // dX is negative when moving left, so -dX is the scroll distance, capped at maxSwipe:
            // with maxSwipe 200 and dX -350 the row scrolls 200. Super is skipped here, so no
            // translation is applied.
            viewHolder.itemView.scrollTo((int) Math.min(-dX, maxSwipe), 0);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Snaps at half width, found by integer division: with maxSwipe 200, a scrollX of 90
        // closes the row and 120 opens it to 200.
        if (viewHolder.itemView.getScrollX() < maxSwipe / 2) {
            viewHolder.itemView.scrollTo(0, 0);
        } else {
            viewHolder.itemView.scrollTo(maxSwipe, 0);
        }
        if (listener != null) {
            listener.onItemCleared(viewHolder);
        }
    }
}
