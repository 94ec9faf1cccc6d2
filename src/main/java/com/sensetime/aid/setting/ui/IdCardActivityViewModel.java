/*
 * Loads SD card info and sends format requests for IdCardActivity, each through UpdateApi. Info
 * results go to sdCardResult, with null for a missing body. Format results go to formatResult,
 * with null for a null response. Both requests send their errors to the one errorResult, so the
 * activity cannot tell from that LiveData which call failed.
 */
package com.sensetime.aid.setting.ui;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.setting.RequestSDCardReset;
import com.sensetime.aid.library.bean.setting.ResponseSdCardBean;
import com.sensetime.aid.library.bean.video.StreamBean;

import retrofit2.Response;

import settingapi.UpdateApi;

public class IdCardActivityViewModel extends BaseViewModel {
    public MutableLiveData<EmptyRsp> formatResult = new MutableLiveData<>();
    public MutableLiveData<ResponseSdCardBean> sdCardResult = new MutableLiveData<>();
    public MutableLiveData<Throwable> errorResult = new MutableLiveData<>();

    public void loadSdCard(StreamBean streamBean) {
        UpdateApi.getSdCardInfo(streamBean)
                .subscribe(this::handleSdCardResponse,
                        this::handleSdCardError);
    }

    public void formatSdCard(RequestSDCardReset cardReset) {
        UpdateApi.resetSdCard(cardReset)
                .subscribe(this::handleFormatResponse,
                        this::handleFormatError);
    }

    private void handleSdCardResponse(Response<ResponseSdCardBean> response) {
        if (response.body() != null) {
            sdCardResult.postValue(response.body());
        } else {
            sdCardResult.postValue(null);
        }

    }

    /**
     * Posts the Throwable rather than null, so sdCardResult is not updated on this path.
     */
    private void handleSdCardError(Throwable throwable) {
        errorResult.postValue(throwable);
    }

    /**
     * A response that is present but has no body also posts null, which the activity reports as a
     * failed format.
     */
    private void handleFormatResponse(Response<EmptyRsp> response) {
        if (response != null) {
            formatResult.postValue(response.body());
        } else {
            formatResult.postValue(null);
        }
    }

    private void handleFormatError(Throwable throwable) {
        errorResult.postValue(throwable);
    }
}
