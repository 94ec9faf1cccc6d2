/*
 * Holds the button state as LiveData, which pages set and the guide screen observes.
 */
package com.sensetime.aid.device.ui;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;

public class DeviceGuideViewModel extends BaseViewModel {


    /**
     * 按钮的状态
     */
    public MutableLiveData<Integer> buttonState = new MutableLiveData<>();
}
