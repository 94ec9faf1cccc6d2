/*
 * Stand-in for arjinmc recyclerviewdecoration's RecyclerViewLinearSpaceItemDecoration (not served),
 * written from the app's calls: an equal gap after every row of a vertical list.
 */
package com.arjinmc.recyclerviewdecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewLinearSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int margin;

    RecyclerViewLinearSpaceItemDecoration(int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, margin);
    }

    public static class Builder {
        private int margin;

        public Builder(Context context) {
        }

        public Builder margin(int margin) {
            this.margin = margin;
            return this;
        }

        public RecyclerViewLinearSpaceItemDecoration create() {
            return new RecyclerViewLinearSpaceItemDecoration(margin);
        }
    }
}
