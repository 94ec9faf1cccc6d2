/*
 * Stand-in for arjinmc's RecyclerViewLinearItemDecoration (com.arjinmc.android:recyclerviewdecoration,
 * not served): a plain line of the given colour and thickness between the rows of a vertical list,
 * and optionally above the first and below the last row.
 */
package com.arjinmc.recyclerviewdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewLinearItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private int thickness;
    private boolean firstLineVisible;
    private boolean lastLineVisible;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int top = firstLineVisible && position == 0 ? thickness : 0;
        int bottom = lastLineVisible || position < count - 1 ? thickness : 0;
        outRect.set(0, top, 0, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + thickness, paint);
        }
    }

    public static class Builder {

        private final RecyclerViewLinearItemDecoration decoration = new RecyclerViewLinearItemDecoration();

        public Builder(Context context) {
            decoration.paint.setColor(Color.parseColor("#bdbdbd"));
        }

        public Builder color(int color) {
            decoration.paint.setColor(color);
            return this;
        }

        public Builder thickness(int thickness) {
            decoration.thickness = thickness;
            return this;
        }

        public Builder firstLineVisible(boolean visible) {
            decoration.firstLineVisible = visible;
            return this;
        }

        public Builder lastLineVisible(boolean visible) {
            decoration.lastLineVisible = visible;
            return this;
        }

        public RecyclerViewLinearItemDecoration create() {
            return decoration;
        }
    }
}
