/*
 * Gives the audit screen typed references to its back icon, title, tab strip and pager, plus a
 * bindable view model field. A subclass looks the views up and passes them to the constructor,
 * which keeps each one in a final field.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sensetime.aid.smart.viewmodel.AuditViewModel;

public abstract class ActivityAuditBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stays null until a subclass setter assigns a model.
     */
    @Bindable
    public AuditViewModel mViewModel;

    /**
     * The parameter order is fixed here, and any subclass must pass its views to match.
     */
    public ActivityAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView ivBack, TabLayout tabLayout, TextView title, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }
}
