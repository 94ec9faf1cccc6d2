/*
 * A pull-to-refresh RecyclerView whose three constructors each install the shared default empty
 * layout right after the library superclass is built.
 */
package com.sensetime.aid.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.arjinmc.pulltorefresh.PulltoRefreshRecyclerView;
import com.sensetime.aid.library.base.R;

public class PullListView extends PulltoRefreshRecyclerView {
    public PullListView(Context context) {
        super(context);
        initEmptyView();
    }

    /**
     * Inflates with a null parent, so the empty layout's root params are not resolved against this
     * view; pulling is enabled before the empty view is set.
     */
    public final void initEmptyView() {
        setEmptyCanPull(true);
        View emptyView = inflate(getContext(), R.layout.empty_default_layout, null);
        setEmptyView(emptyView);
    }

    public PullListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initEmptyView();
    }

    public PullListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initEmptyView();
    }

}
