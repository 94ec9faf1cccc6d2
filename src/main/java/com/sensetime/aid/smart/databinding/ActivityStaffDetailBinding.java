/*
 * Declares the staff detail screen binding, which holds a top bar, a delete button, an add icon, a
 * back icon, a list and three text views, plus a bindable StaffDetailViewModel. The constructor
 * only copies each view into its final field. Its view parameters are in alphabetical order by
 * name, and the subclass must match that order when it passes slots.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.smart.viewmodel.StaffDetailViewModel;

/**
 * 系统自动生成
 */
public abstract class ActivityStaffDetailBinding extends ViewDataBinding {

    /********************************view   start***********************************/
    @NonNull
    public final ConstraintLayout bar;

    /**
     * Delete button; this binding sets up no click handling for it.
     */
    @NonNull
    public final Button btDelete;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    /**
     * totalTv and tvTip are both TextView, so swapping them in a caller compiles but shows text in
     * the wrong place.
     */
    @NonNull
    public final TextView totalTv;

    @NonNull
    public final TextView tvTip;

    /********************************view   end***********************************/

    /********************************数据   start***********************************/
    @Bindable
    public StaffDetailViewModel staffDetailViewModel;
    /********************************数据   end***********************************/

    /*******************************dataBinding  start***********************************/
    /**
     * @param localFieldCount  本地有效字段数量
     */
    public ActivityStaffDetailBinding(Object bindingComponent, @NonNull View root, int localFieldCount, ConstraintLayout bar, Button btDelete, ImageView ivAdd, ImageView ivBack, RecyclerView recyclerView, TextView title, TextView totalTv, TextView tvTip) {
        // Runs first, as Java requires, so ViewDataBinding holds the root and component before the
        // views are stored.
        super(bindingComponent, root, localFieldCount);
        this.bar = bar;
        this.btDelete = btDelete;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.title = title;
        this.totalTv = totalTv;
        this.tvTip = tvTip;
    }
    /*******************************dataBinding  end***********************************/


}
