/*
 * Declares the students screen binding: nine view fields, among them a search box, a
 * pull-to-refresh list and a tip bar with left and cancel icons, plus a bindable
 * StudentsViewModel. The constructor copies each view into its final field in one step. Its view
 * parameters run alphabetically by field name, and a subclass must pass matching slots in that
 * order.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensetime.aid.smart.viewmodel.StudentsViewModel;

/**
 * 系统自动生成
 */
public abstract class ActivityStudentsBinding extends ViewDataBinding {

    /********************************view   start***********************************/
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLeft;

    /**
     * An ImageView like ivBack and ivLeft; the three share a type, so passing them in the wrong
     * order still compiles.
     */
    @NonNull
    public final ImageView ivRightCancel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlTipsContainer;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * tipsTv and title are both TextView and come last in the parameter list, in that order.
     */
    @NonNull
    public final TextView tipsTv;

    @NonNull
    public final TextView title;


    /********************************view   end***********************************/

    /********************************数据   start***********************************/
    @Bindable
    public StudentsViewModel studentsViewModel;
    /********************************数据   end***********************************/

    /*******************************dataBinding  start***********************************/
    /**
     * @param localFieldCount  本地有效字段数量
     */
    public ActivityStudentsBinding(Object bindingComponent, @NonNull View root, int localFieldCount, ImageView ivBack, ImageView ivLeft, ImageView ivRightCancel, RecyclerView recyclerView, RelativeLayout rlTipsContainer, EditText searchInput, SwipeRefreshLayout swipeRefreshLayout, TextView tipsTv, TextView title) {
        // ViewDataBinding is set up with the root and localFieldCount before the views are stored.
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivLeft = ivLeft;
        this.ivRightCancel = ivRightCancel;
        this.recyclerView = recyclerView;
        this.rlTipsContainer = rlTipsContainer;
        this.searchInput = searchInput;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tipsTv = tipsTv;
        this.title = title;
    }
    /*******************************dataBinding  end***********************************/
}
