package com.sensetime.aid.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.ui.splash.SplashViewModel;

/**
 * The splash screen has no views of its own to reference; only the view model is bound.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @Bindable
    public SplashViewModel viewmodel;

    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
