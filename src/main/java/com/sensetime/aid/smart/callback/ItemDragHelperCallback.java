/*
 * Follows a drag through ItemTouchHelper and reports it to a DragStateListener. onSelectedChanged
 * shows the bar when dragging starts, and onChildDraw reports each crossing of the list's bottom
 * edge. clearView then hides the bar, removes the item if it was released over the zone, and
 * resets the state. overDeleteZone carries the last reported state between these calls.
 */
package com.sensetime.aid.smart.callback;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag a grid item down onto the delete bar below the list to remove it: the bar shows while an item
 * is dragged, and dropping it past the list's bottom edge removes it.
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback {
    public DragStateListener dragListener;
    /**
     * Holds the last value sent to setOverDeleteZone, so the listener hears only changes.
     */
    public boolean overDeleteZone;

    public interface DragStateListener {
        void setDragBarVisible(boolean visible);

        void setOverDeleteZone(boolean overDeleteZone);

        void remove(int position);
    }

    public void setDragListener(DragStateListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag in every direction; no swipe.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning false means items never swap places while dragged.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && dragListener != null) {
            dragListener.setDragBarVisible(true);
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // isCurrentlyActive is false during the settle animation after release, so the zone is
        // fixed at the moment the finger lifts.
        if (isCurrentlyActive && dragListener != null) {
            // getBottom is in the list's coordinates. For example, a bottom of 900 plus a dY of
            // 150 gives 1050, past a 1000-pixel-high list, so the item counts as over.
            boolean over = viewHolder.itemView.getBottom() + dY > recyclerView.getHeight();
            if (over != overDeleteZone) {
                overDeleteZone = over;
                dragListener.setOverDeleteZone(over);
            }
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (dragListener != null) {
            dragListener.setDragBarVisible(false);
            if (overDeleteZone) {
                // getAdapterPosition returns RecyclerView.NO_POSITION when the holder is no longer
                // bound to an item.
                dragListener.remove(viewHolder.getAdapterPosition());
            }
            dragListener.setOverDeleteZone(false);
        }
        overDeleteZone = false;
    }
}
