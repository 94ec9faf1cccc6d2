/*
 * Declares the home tab binding: twelve final view references set once by the constructor, and a
 * bindable mViewModel slot read through getViewModel and written by a subclass through the
 * abstract setViewModel. The base class receives the component, root and observed-field count
 * unchanged. The twelve views must come in the parameter order shown, which mixes image buttons,
 * image views, layouts, two lists and a swipe refresh container.
 */
package com.sensetime.aid.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensetime.aid.ui.home.HomePageViewModel;

/**
 * Views of the home tab; the list-mode button is bound to the view model's toggleListMode.
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ibHomeSpaceManager;
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final ImageView imageButtonMsg;
    @NonNull
    public final ImageView imageButtonMsgSys;
    @NonNull
    public final ImageView imgAddNew;
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    public final LinearLayout llOrganizationBlock;
    @NonNull
    public final LinearLayout llStorageCloud;
    @NonNull
    public final RecyclerView rcDevicesList;
    @NonNull
    public final RecyclerView rvHomeSpaceLists;
    @NonNull
    public final RelativeLayout spaceListsRg;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Public, and null until a view model is given; getViewModel returns it as is.
     */
    @Bindable
    public HomePageViewModel mViewModel;

    public FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton ibHomeSpaceManager, ImageButton imageButton, ImageView imageButtonMsg,
            ImageView imageButtonMsgSys, ImageView imgAddNew, ImageView ivHelp,
            LinearLayout llOrganizationBlock, LinearLayout llStorageCloud, RecyclerView rcDevicesList,
            RecyclerView rvHomeSpaceLists, RelativeLayout spaceListsRg, SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibHomeSpaceManager = ibHomeSpaceManager;
        this.imageButton = imageButton;
        this.imageButtonMsg = imageButtonMsg;
        this.imageButtonMsgSys = imageButtonMsgSys;
        this.imgAddNew = imgAddNew;
        this.ivHelp = ivHelp;
        this.llOrganizationBlock = llOrganizationBlock;
        this.llStorageCloud = llStorageCloud;
        this.rcDevicesList = rcDevicesList;
        this.rvHomeSpaceLists = rvHomeSpaceLists;
        this.spaceListsRg = spaceListsRg;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Each subclass decides how the model is stored and whether the views are refreshed; null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

    /**
     * Returns null until setViewModel, or a direct write to mViewModel, has supplied a model.
     */
    @Nullable
    public HomePageViewModel getViewModel() {
        return mViewModel;
    }
}
