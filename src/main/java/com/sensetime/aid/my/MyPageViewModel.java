/*
 * Holds two LiveData strings that MyPageFragment fills from UserManager and observes to set its
 * name and phone text.
 */
package com.sensetime.aid.my;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;

public class MyPageViewModel extends BaseViewModel {


    public MutableLiveData<String> phoneNum = new MutableLiveData<>();

    public MutableLiveData<String> nickName = new MutableLiveData<>();
}
