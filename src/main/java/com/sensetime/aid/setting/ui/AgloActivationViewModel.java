/*
 * Fetches algorithm activation info for a device and publishes it through activationResult, which
 * the activity observes. The request runs on the io scheduler and its callbacks on the main
 * thread. Success posts the response bean, and any error posts null, so observers read null as
 * failure.
 */
package com.sensetime.aid.setting.ui;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.setting.ResponseActivationBean;

import api.ApiClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AgloActivationViewModel extends BaseViewModel {

    public MutableLiveData<ResponseActivationBean> activationResult = new MutableLiveData<>();

    /**
     * 请求激活信息
     *
     * @param deviceId 设备ID
     */
    public void requestActivation(String deviceId){

        ApiClient.get()
                .getAlgoActivation(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onActivationSuccess, this::onActivationError);
    }

    /**
     * 激活信息请求成功
     */
    private void onActivationSuccess(ResponseActivationBean responseActivationBean) {

        activationResult.postValue(responseActivationBean);
    }

    /**
     * 激活信息请求失败
     */
    private void onActivationError(Throwable e) {

        // Null is the failure signal; the observer turns it into the empty view.
        activationResult.postValue(null);

    }
}
