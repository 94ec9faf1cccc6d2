/*
 * Declares the balance screen's binding type: it keeps final references to the header and to the
 * pull list view, both set once by the constructor, and a public balanceViewModel field marked
 * @Bindable that the implementing class fills from setVariable.
 */
package com.sensetime.aid.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.my.balance.viewmodel.BalanceViewModel;

public abstract class ActBalanceBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final com.sensetime.aid.base.view.CommonHeader header;
    @NonNull
    public final com.sensetime.aid.base.view.PullListView pullListView;

    // variables
    @Bindable
    public BalanceViewModel balanceViewModel;

    public ActBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sensetime.aid.base.view.CommonHeader header, com.sensetime.aid.base.view.PullListView pullListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.pullListView = pullListView;
    }

}
