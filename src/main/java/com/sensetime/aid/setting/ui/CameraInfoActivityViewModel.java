package com.sensetime.aid.setting.ui;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.video.StreamBean;

import settingapi.UpdateApi;

import retrofit2.Response;

public class CameraInfoActivityViewModel extends BaseViewModel {

    public MutableLiveData<EmptyRsp> rebootResult = new MutableLiveData<>();

    /**
     * Posts the body unchanged, so a null body reaches the observer as null.
     */
    private void onRebootResponse(Response<EmptyRsp> emptyRspResponse) {

        rebootResult.postValue(emptyRspResponse.body());
        String.valueOf(emptyRspResponse.body());

    }

    /**
     * No scheduler is set here. postValue still delivers the result on the main thread. Failures
     * post null, like a null body, and then go to onRebootError.
     */
    public void reboot(StreamBean bean) {

        UpdateApi.reboot(bean)
                .subscribe(this::onRebootResponse, throwable -> {
                    rebootResult.postValue(null);
                    onRebootError(throwable);
                });

    }

    public static void onRebootError(Throwable throwable) {

        throwable.getMessage();
    }
}
