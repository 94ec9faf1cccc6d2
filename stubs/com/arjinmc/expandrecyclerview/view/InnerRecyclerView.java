/*
 * Stand-in for arjinmc expandrecyclerview's InnerRecyclerView (com.arjinmc.android:expandrecyclerview,
 * not served): a RecyclerView placed inside a scrolling page, so it does not scroll by itself.
 */
package com.arjinmc.expandrecyclerview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class InnerRecyclerView extends RecyclerView {

    public InnerRecyclerView(Context context) {
        this(context, null);
    }

    public InnerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }
}
