/*
 * Sends volume changes to the backend and reduces each outcome to 0 or -1 on one of two LiveData
 * fields, one per volume type. Server code 0 gives 0. Any other code shows the server's message
 * and gives -1. A failed request gives -1 without a toast.
 */
package com.sensetime.aid.setting.ui;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.setting.RequestCallVoiceBean;
import com.sensetime.aid.library.bean.setting.RequestVoiceBean;

import settingapi.UpdateApi;

import toast.ToastUtils;

import retrofit2.Response;

public class VoiceActivityViewModel extends BaseViewModel {
    public MutableLiveData<Integer> voiceResultLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> callVoiceResultLiveData = new MutableLiveData<>();

    public void saveVoice(RequestVoiceBean requestBean) {
        UpdateApi.setVoice(requestBean).subscribe(
                response -> {onVoiceResponse(response);},
                throwable -> {onVoiceError(throwable);}
        );
    }

    public void saveCallVoice(RequestCallVoiceBean requestBean) {
        UpdateApi.setCallVoice(requestBean).subscribe(
                response -> {onCallVoiceResponse(response);},
                throwable -> {onCallVoiceError(throwable);}
        );
    }

    private void onCallVoiceResponse(Response<EmptyRsp> response) {
        // The body is read directly, and only code 0 counts as success.
        EmptyRsp rsp = response.body();
        if (rsp.code == 0) {
            callVoiceResultLiveData.postValue(0);
        } else {
            ToastUtils.showToast(rsp.msg);
            callVoiceResultLiveData.postValue(-1);
        }
    }

    private void onCallVoiceError(Throwable e) {
        // A failed request posts -1, so the activity shows its failure toast.
        callVoiceResultLiveData.postValue(-1);
        String errorMsg = e.getMessage();
    }

    private void onVoiceResponse(Response<EmptyRsp> response) {
        // Mirrors the intercom handler, but reports on the system-volume field.
        EmptyRsp rsp = response.body();
        if (rsp.code == 0) {
            voiceResultLiveData.postValue(0);
        } else {
            ToastUtils.showToast(rsp.msg);
            voiceResultLiveData.postValue(-1);
        }
    }

    private void onVoiceError(Throwable e) {
        voiceResultLiveData.postValue(-1);
        String errorMsg = e.getMessage();
    }
}
