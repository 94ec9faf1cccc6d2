/*
 * Gives the alarm-event detail screen typed access to its back and more icons, title, tab strip
 * and pager, plus a bindable view model slot. A subclass resolves the views from the inflated
 * layout and passes them to the constructor, which stores them in final fields.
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
import com.sensetime.aid.smart.viewmodel.AlarmEventDetailViewModel;

public abstract class ActivityAlarmEventDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Remains null until a subclass setter assigns a model.
     */
    @Bindable
    public AlarmEventDetailViewModel mViewModel;

    /**
     * The two ImageView parameters come first and are easy to swap. Passing them in the wrong
     * order would make ivBack refer to the more icon.
     */
    public ActivityAlarmEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView ivBack, ImageView ivMore, TabLayout tabLayout, TextView title, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }
}
