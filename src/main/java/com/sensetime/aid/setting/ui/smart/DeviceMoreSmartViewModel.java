/*
 * Fetches the algorithm service list for the device held by DeviceManager and publishes it through
 * serviceList. Successful responses with a list are posted as-is; missing bodies, missing data,
 * empty lists and request errors all post null, so an observer needs to handle only a list or
 * null.
 */
package com.sensetime.aid.setting.ui.smart;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.setting.ResponseAlgosBean;

import api.ApiClient;

import java.util.List;

import toast.ToastUtils;

import device.DeviceManager;

import retrofit2.Response;

public class DeviceMoreSmartViewModel extends BaseViewModel {
    /**
     * Holds either a non-empty list or null; an empty list is never posted.
     */
    public MutableLiveData<List<ResponseAlgosBean.Datadata.ServiceListdata>> serviceList = new MutableLiveData<>();
    @SuppressLint("CheckResult")
    public void loadServiceList(){
        // With no current device the method returns without posting anything, so the observer
        // keeps whatever it last showed.
        if (DeviceManager.getInstance().currentDevice == null){
            return;
        }
        String device_id = DeviceManager.getInstance().currentDevice.device_id;
        // The subscription is not kept, which is what the CheckResult suppression covers;
        // postValue is used in the handlers because LiveData accepts it from any thread.
        ApiClient.getAlgos(device_id)
                .subscribe(
                        this::handleResponse,
                        this::handleError
                );
    }

    @SuppressLint("LongLogTag")
    private void handleResponse(Response<ResponseAlgosBean> response) {
        if(response != null && response.body() != null && response.body().getData() != null){
            // An empty service list is collapsed to null so the screen shows its empty view
            // instead of a blank list.
            if(response.body().getData().getService_list() == null || response.body().getData().getService_list().size() == 0){
                serviceList.postValue(null);
                return;
            }
            serviceList.postValue(response.body().getData().getService_list());
        }else {
            serviceList.postValue(null);
        }
    }

    private void handleError(Throwable e) {
        // Posting null first makes the screen switch to its empty view before the error toast
        // appears.
        serviceList.postValue(null);
        ToastUtils.showError(e);
    }
}
