/*
 * Sends a sleep-schedule save request and reports the outcome through settingResult, posting the
 * response body on success and null on failure, so SleepSettingActivity treats both a failed call
 * and an empty body as a failed save.
 */
package com.sensetime.aid.setting.ui;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.dev.GetDevInfoResponse;
import com.sensetime.aid.library.bean.setting.RequestSleepSetBean;

import settingapi.UpdateApi;

import retrofit2.Response;

public class SleepSettingActivityViewModel extends BaseViewModel {

    public MutableLiveData<EmptyRsp> settingResult = new MutableLiveData<>();
    public MutableLiveData<GetDevInfoResponse> devInfo = new MutableLiveData<>();
    public MutableLiveData<Throwable> errorData = new MutableLiveData<>();

    public void saveSleepSet(RequestSleepSetBean bean) {
        // No schedulers are set here; postValue lets the result be posted from whatever thread the
        // call finishes on.
        UpdateApi.saveSleepSetting(bean).subscribe(this::postSettingResponse, this::onSaveError);
    }

    private void postSettingResponse(Response<EmptyRsp> response) {
        if (response != null) {
            settingResult.postValue(response.body());
        } else {
            settingResult.postValue(null);
        }
    }

    private void onSaveError(Throwable throwable) {
        settingResult.postValue(null);
    }
}
