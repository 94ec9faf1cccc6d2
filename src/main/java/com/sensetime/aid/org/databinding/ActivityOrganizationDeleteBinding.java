/*
 * Holds the delete screen's header and two text views in final fields set once by the constructor,
 * plus a bindable view model that the implementing class stores.
 */
package com.sensetime.aid.org.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.base.view.CommonHeader;
import com.sensetime.aid.org.viewmodel.OrganizationDeleteViewModel;

/**
 * View references of the organisation delete screen.
 */
public abstract class ActivityOrganizationDeleteBinding extends ViewDataBinding {
    @NonNull
    public final CommonHeader header;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView sureDeleteText;
    @Bindable
    public OrganizationDeleteViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding; the view arguments must arrive in header,
     * contentText, sureDeleteText order.
     */
    public ActivityOrganizationDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeader header, TextView contentText, TextView sureDeleteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.contentText = contentText;
        this.sureDeleteText = sureDeleteText;
    }
}
