/*
 * Issues three device-algorithm requests: the devices for a service and algo type, a union algo
 * rule's detail, and saving that rule. Each request runs on the io scheduler and delivers on the
 * main thread. A success posts the response to its own LiveData. A failure posts null to that same
 * LiveData and posts the throwable to the shared errorResult.
 */
package com.sensetime.aid.setting.ui.detail;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.setting.RequestAlgoSetDetailBean;
import com.sensetime.aid.library.bean.setting.ResponseAlgoSetDetailBean;
import com.sensetime.aid.library.bean.setting.ResponseDevicesBean;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

import api.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import retrofit2.http.Path;

public class SmartAlgoSetViewModel extends BaseViewModel {

    /**
     * Holds null after a failed device load.
     */
    public MutableLiveData<ResponseDevicesBean> devicesResult = new MutableLiveData<>();
    public MutableLiveData<ResponseAlgoSetDetailBean> algoSetDetailResult = new MutableLiveData<>();
    /**
     * Holds the save response, or null when saving failed.
     */
    public MutableLiveData<BaseResponse> baseResult = new MutableLiveData<>();
    /**
     * Shared by all three requests, so this value alone does not show which call failed.
     */
    public MutableLiveData<Throwable> errorResult = new MutableLiveData<>();

    /**
     * Fetches the devices that match a service type and an algorithm type.
     */
    public void loadDevicesByType(@Path("service_type") int serviceType,
                                  @Path("algo_type") String algoType) {
        ApiClient.get().getAlgoDevices(serviceType,algoType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDevicesLoaded, this::onDevicesError);
    }

    public void loadAlgoSetDetail(RequestAlgoSetDetailBean requestAlgoSetDetailBean) {
        ApiClient.get().getUnionAlgoRule(requestAlgoSetDetailBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAlgoSetDetailLoaded, this::onAlgoSetDetailError);
    }


    /**
     * Saves the rule using the same Datadata shape that loadAlgoSetDetail returns.
     */
    public void saveAlgoSet(ResponseAlgoSetDetailBean.Datadata data) {
        ApiClient.get().setUnionAlgoRule(data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAlgoSetSaved, this::onBaseError);
    }

    private void onDevicesLoaded(ResponseDevicesBean responseDevicesBean) {
        devicesResult.postValue(responseDevicesBean);
    }

    /**
     * Posting null before the error lets a devicesResult observer detect the failure without
     * watching errorResult.
     */
    private void onDevicesError(Throwable error) {
        devicesResult.postValue(null);
        errorResult.postValue(error);
    }

    private void onAlgoSetDetailLoaded(ResponseAlgoSetDetailBean responseAlgoSetDetailBean) {
        algoSetDetailResult.postValue(responseAlgoSetDetailBean);
    }

    private void onAlgoSetDetailError(Throwable error) {
        algoSetDetailResult.postValue(null);
        errorResult.postValue(error);
    }

    private void onAlgoSetSaved(BaseResponse baseResponse) {
        baseResult.postValue(baseResponse);
    }

    /**
     * The error handler for saving, which clears baseResult and reports the throwable.
     */
    private void onBaseError(Throwable error) {
        baseResult.postValue(null);
        errorResult.postValue(error);
    }

}
