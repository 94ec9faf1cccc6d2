/*
 * Holds the message page's tabIndex LiveData, which MessageActivity observes to choose the
 * fragment it shows.
 */
package com.sensetime.aid.msg.activity;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;

public class MessageModel extends BaseViewModel {
    public final String tag = MessageModel.class.getSimpleName();

    public MutableLiveData<Integer> tabIndex = new MutableLiveData<>();
    public String title = null;
}
