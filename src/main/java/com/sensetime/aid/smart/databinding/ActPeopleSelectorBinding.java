/*
 * Exposes the people selector screen's views as final fields and holds a bindable view model; the
 * views include an ExpandableListView, a RecyclerView and an empty-state layout.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sensetime.aid.base.view.CommonHeader;
import com.sensetime.aid.smart.peoplemgt.viewmodel.PeopleSelectorViewModel;

public abstract class ActPeopleSelectorBinding extends ViewDataBinding {

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final ExpandableListView elvPeople;

    @NonNull
    public final CommonHeader header;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final RecyclerView rvPeople;

    @NonNull
    public final TextView tvAddPeople;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSelectedTips;

    /**
     * A bindable field with a viewModel entry in BR; unlike the views, it is not final.
     */
    @Bindable
    public PeopleSelectorViewModel viewModel;

    /**
     * Views come in alphabetical field order, btnConfirm to tvSelectedTips, and must be passed in
     * exactly that order, since the compiler cannot tell same-typed TextViews apart.
     */
    public ActPeopleSelectorBinding(Object bindingComponent, @NonNull View root, int localFieldCount, Button btnConfirm, ExpandableListView elvPeople, CommonHeader header, LinearLayout layoutEmpty, RecyclerView rvPeople, TextView tvAddPeople, TextView tvCancel, TextView tvSelectedTips) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.elvPeople = elvPeople;
        this.header = header;
        this.layoutEmpty = layoutEmpty;
        this.rvPeople = rvPeople;
        this.tvAddPeople = tvAddPeople;
        this.tvCancel = tvCancel;
        this.tvSelectedTips = tvSelectedTips;
    }
}
