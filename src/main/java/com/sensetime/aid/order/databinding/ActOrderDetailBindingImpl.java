/*
 * Wires the order detail layout to ActOrderDetailBinding. The static table gives each of 23 view
 * ids a slot, and ViewDataBinding.mapBindings fills an array with the root in slot 0 and the views
 * in their slots. The array constructor then passes the views to the base class and marks the
 * binding pending. The dirtyFlags long, guarded by the object's lock, is the only state that
 * executeBindings, hasPendingBindings and invalidateAll share. The view model is stored but never
 * read into any view.
 */
package com.sensetime.aid.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.base.view.CommonHeader;
import com.sensetime.aid.order.R;
import com.sensetime.aid.order.view.OrderPayStatusTextView;
import com.sensetime.aid.order.viewmodel.OrderDetailViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActOrderDetailBindingImpl extends ActOrderDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slots run from 1 to 23 without gaps. Slot 0 is read separately as the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    // Maps view ids to their index in the bindings array
    static {
        viewsWithIds.put(R.id.header, 1);
        viewsWithIds.put(R.id.order_no, 2);
        viewsWithIds.put(R.id.tv_order_no, 3);
        viewsWithIds.put(R.id.iv_ai_service, 4);
        viewsWithIds.put(R.id.tv_pay_status, 5);
        viewsWithIds.put(R.id.order_time, 6);
        viewsWithIds.put(R.id.tv_order_time, 7);
        viewsWithIds.put(R.id.sku_type, 8);
        viewsWithIds.put(R.id.tv_sku_type, 9);
        viewsWithIds.put(R.id.order_content, 10);
        viewsWithIds.put(R.id.tv_order_content, 11);
        viewsWithIds.put(R.id.order_amount, 12);
        viewsWithIds.put(R.id.tv_order_amount, 13);
        viewsWithIds.put(R.id.organization, 14);
        viewsWithIds.put(R.id.tv_organization, 15);
        viewsWithIds.put(R.id.user, 16);
        viewsWithIds.put(R.id.tv_user, 17);
        viewsWithIds.put(R.id.device, 18);
        viewsWithIds.put(R.id.rv_device, 19);
        viewsWithIds.put(R.id.tv_presentation, 20);
        viewsWithIds.put(R.id.ll_pay_option, 21);
        viewsWithIds.put(R.id.btn_cancel, 22);
        viewsWithIds.put(R.id.btn_pay, 23);
    }

    public ActOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 24 slots: the root and the 23 ids in the table. This count and the table must
        // change together whenever an id is added to the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includedLayouts, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the pending marker and nothing more. No text, image or list is filled from
            // the view model.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Recognises only BR.viewModel and returns false for any other id. A non-null value that
        // is not an OrderDetailViewModel makes the cast throw.
        boolean z = true;
        if (BR.viewModel == i) {
            setViewModel((OrderDetailViewModel) obj);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returning false means no observed field change ever requests a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until the frame-scheduled
            // executeBindings sets it back to 0.
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    public ActOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes all 23 mapped views in the base class's parameter order rather than slot order.
        // For example, R.id.btn_pay maps to slot 23 and goes second as a Button, while R.id.header
        // maps to slot 1 and goes fourth as a CommonHeader. If a slot holds a different view type,
        // the cast throws here.
        super(bindingComponent, root, 0, (Button) bindings[22], (Button) bindings[23], (TextView) bindings[18], (CommonHeader) bindings[1], (ImageView) bindings[4], (LinearLayout) bindings[21], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[14], (RecyclerView) bindings[19], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[15], (OrderPayStatusTextView) bindings[5], (TextView) bindings[20], (TextView) bindings[9], (TextView) bindings[17], (TextView) bindings[16]);
        // Every bit is set while construction runs. invalidateAll at the end overwrites it with 2.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag through which mapBindings found the root.
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can be retrieved from it later.
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable OrderDetailViewModel orderDetailViewModel) {
        // Stores the value only, with no dirty bit and no rebind request.
        this.viewModel = orderDetailViewModel;
    }
}
