/*
 * Requests cloud-record order data for a device and submits order-open requests, exposing each
 * outcome through its own LiveData. loadOrder wraps the device id in a JSON body for getOrderInfo
 * and feeds orderData. submitOrder passes a RequestOrderBean to openOrder and feeds orderOpenData.
 * Both paths post null on a null response or an error, so observers treat null as failure.
 */
package com.sensetime.aid.setting.ui;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.setting.RequestOrderBean;
import com.sensetime.aid.library.bean.setting.ResponseOrderBean;
import com.sensetime.aid.library.bean.setting.ResponseOrderOpenBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Response;

import settingapi.UpdateApi;

import app.util2.GsonHolder;

public class CloudRecordSettingActivityViewModel extends BaseViewModel {
    public MutableLiveData<ResponseOrderBean> orderData = new MutableLiveData<>();
    public MutableLiveData<ResponseOrderOpenBean> orderOpenData = new MutableLiveData<>();

    public void loadOrder(String deviceId) {
        Map<String, Object> map = new HashMap<>(4);
        map.put("device_id", deviceId);
        // size holds the serialized JSON, not a length; for example deviceId cam01 gives
        // {"device_id":"cam01"}.
        String size = GsonHolder.gson.toJson(map);
        // The body is created with a null media type, so the body itself carries no content type.
        UpdateApi.getOrderInfo(RequestBody.create(null, size)).subscribe(this::handleOrderResponse, this::handleOrderError);
    }


    public void submitOrder(RequestOrderBean requestOrderBean) {
        UpdateApi.openOrder(requestOrderBean).subscribe(this::handleOrderOpenResponse, this::handleOrderOpenError);
    }


    /**
     * A response that is present but has no body still posts null, through response.body().
     */
    private void handleOrderResponse(Response<ResponseOrderBean> response) {
        if (response != null) {
            orderData.postValue(response.body());
        } else {
            orderData.postValue(null);
        }
    }

    private void handleOrderError(Throwable throwable) {
        orderData.postValue(null);
    }


    private void handleOrderOpenResponse(Response<ResponseOrderOpenBean> response) {
        if (response != null) {
            orderOpenData.postValue(response.body());
        } else {
            orderOpenData.postValue(null);
        }
    }

    private void handleOrderOpenError(Throwable throwable) {
        orderOpenData.postValue(null);
    }
}
