package com.sensetime.aid.msg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sensetime.aid.msg.viewmodel.AlarmEventDetailViewModel;

/**
 * View references of the alarm event detail screen: back and more buttons, the title, a tab strip and a pager.
 */
public abstract class ActivityAlarmEventDetail2Binding extends ViewDataBinding {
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
     * Set through setVariable with BR.viewModel. Storing it does not update any of these views.
     */
    @Bindable
    public AlarmEventDetailViewModel viewModel;

    public ActivityAlarmEventDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivMore, TabLayout tabLayout, TextView title, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }
}
