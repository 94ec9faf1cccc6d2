/*
 * Sends an AI-setting update through UpdateApi and posts the response body's code to updateResult
 * for the activity to observe. A thrown error is passed to onUpdateError and shown as an error
 * toast.
 */
package com.sensetime.aid.setting.ui.detail;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.setting.RequestSetAiBean;

import settingapi.UpdateApi;

import retrofit2.Response;

import toast.ToastUtils;

public class DeviceSmartDetailViewModel extends BaseViewModel {

    public MutableLiveData<Integer> updateResult = new MutableLiveData<>();

    @SuppressLint("LongLogTag")
    public void updateAiSetting(RequestSetAiBean requestSetAiBean) {
        // No scheduler is set here, so the callbacks run on whatever thread UpdateApi.setAiSetting
        // delivers on, and postValue works from any thread.
        UpdateApi.setAiSetting(requestSetAiBean).subscribe(response -> {
            onUpdateSuccess(response);
        }, throwable -> {
            onUpdateError(throwable);
            ToastUtils.showError(throwable);
        } );
    }

    private void onUpdateSuccess(Response<EmptyRsp> response) {
        // The activity treats code 0 as success.
        updateResult.postValue(response.body().code);
        response.body().toString();
    }

    public static void onUpdateError(Throwable throwable) {
        throwable.getMessage();
    }
}
