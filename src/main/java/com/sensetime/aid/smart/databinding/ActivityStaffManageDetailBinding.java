/*
 * Declares the staff management detail binding: five view fields set once in the constructor and a
 * bindable StaffManagerViewModel field, the same view model type the staff management screen uses.
 * The constructor's view parameters run alphabetically, with the date text first, which fixes the
 * order in which a subclass must pass its slots.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensetime.aid.smart.viewmodel.StaffManagerViewModel;

/**
 * 系统生成
 */
public abstract class ActivityStaffManageDetailBinding extends ViewDataBinding {

    /********************************view   start***********************************/
    @NonNull
    public final TextView dateTv;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The refresh container around the list; this binding attaches no refresh listener.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView title;


    /********************************view   end***********************************/

    /********************************数据   start***********************************/
    @Bindable
    public StaffManagerViewModel staffManagerViewModel;
    /********************************数据   end***********************************/

    /*******************************dataBinding  start***********************************/
    /**
     * @param localFieldCount  本地有效字段数量
     */
    public ActivityStaffManageDetailBinding(Object bindingComponent, @NonNull View root, int localFieldCount, TextView dateTv, ImageView ivBack, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView title) {
        // localFieldCount goes straight to ViewDataBinding; the subclass passes 0, so no
        // observable field is watched.
        super(bindingComponent, root, localFieldCount);
        // Each view reference is stored once; the fields are final and public, so callers read the
        // views directly.
        this.dateTv = dateTv;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
    }
    /*******************************dataBinding  end***********************************/



}
