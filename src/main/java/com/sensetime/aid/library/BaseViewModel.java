package com.sensetime.aid.library;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;

/**
 * ViewModel封装， 使用MVVM架构后的使用
 */
public class BaseViewModel extends ViewModel implements LifecycleObserver {
}
