/*
 * Holds activity-level playback state (stream and pause flags) as LiveData and sends the sleep
 * setting to the server, publishing the reply body in sleepSetResult.
 */
package com.sensetime.aid.video.ui;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.dev.GetDevInfoResponse;
import com.sensetime.aid.library.bean.setting.RequestSleepSetBean;

import settingapi.UpdateApi;

import retrofit2.Response;

public class VideoActivityViewModel extends BaseViewModel {
    public MutableLiveData<EmptyRsp> sleepSetResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> streamFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> pauseFlag = new MutableLiveData<>();
    public MutableLiveData<GetDevInfoResponse> devInfo = new MutableLiveData<>();
    public MutableLiveData<Throwable> error = new MutableLiveData<>();

    public void setSleep(RequestSleepSetBean bean) {
        // No schedulers are applied here, so the handlers run wherever the UpdateApi stream emits;
        // they use postValue, which LiveData accepts from any thread.
        UpdateApi.saveSleepSetting(bean).subscribe(this::onSleepSetResponse, this::onSleepSetError);
    }

    /**
     * sleepSetResult becomes null after a failed call, a null response, or a Retrofit response
     * with no body, as happens with non-2xx codes. Observers should treat null as failure.
     */
    private void onSleepSetResponse(Response<EmptyRsp> response) {
        if (response != null) {
            sleepSetResult.postValue(response.body());
        } else {
            sleepSetResult.postValue(null);
        }
    }

    private void onSleepSetError(Throwable throwable) {
        sleepSetResult.postValue(null);
    }

    public void setPauseFlag(boolean pauseData) {
        pauseFlag.postValue(pauseData);
    }

    public void setStreamFlag(boolean streamData) {
        streamFlag.postValue(streamData);
    }
}
