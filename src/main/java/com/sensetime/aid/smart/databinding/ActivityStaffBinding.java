/*
 * Declares the staff list screen binding: public final fields for its five views, filled once by
 * the constructor, and a bindable StaffViewModel field that subclasses set. Subclasses pass the
 * views in the constructor's parameter order, which is alphabetical by field name and not the
 * layout order.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensetime.aid.smart.viewmodel.StaffViewModel;

/**
 * 系统自动生成
 */
public abstract class ActivityStaffBinding extends ViewDataBinding {

    /********************************view   start***********************************/
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The search text box; this class only holds the reference and attaches no listener.
     */
    @NonNull
    public final EditText searchInput;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView title;

    /********************************view   end***********************************/

    /********************************数据   start***********************************/
    @Bindable
    public StaffViewModel staffViewModel;
    /********************************数据   end***********************************/

    /*******************************dataBinding  start************************************/

    /**
     * @param localFieldCount  本地有效字段数量
     */
    public ActivityStaffBinding(Object bindingComponent, @NonNull View root, int localFieldCount, ImageView ivBack, RecyclerView recyclerView, EditText searchInput, SwipeRefreshLayout swipeRefreshLayout, TextView title) {
        // localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed
        // fields by it; the staff subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
    }

    /*******************************dataBinding  end************************************/
}
