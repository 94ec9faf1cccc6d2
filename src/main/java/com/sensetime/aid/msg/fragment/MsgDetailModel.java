/*
 * Fetches the detail of one alarm event off the caller's thread and reports the outcome twice. A
 * status code goes through MsgConfigCallback (1 success, 2 failure), and the whole response goes
 * through eventInfoLiveData only when it carries data.
 */
package com.sensetime.aid.msg.fragment;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.msg.GetEventInfoRsp;

import callback.MsgConfigCallback;

import api.EventApiClient;

import java.util.HashMap;
import java.util.Map;

import app.util2.GsonHolder;
import app.util2.ThreadUtils;

import okhttp3.RequestBody;

import retrofit2.Response;

public class MsgDetailModel extends BaseViewModel {
    public String                                tag                   = MsgDetailModel.class.getSimpleName();

    public MutableLiveData<Boolean>              successLiveData       = new MutableLiveData<>();
    public MutableLiveData<GetEventInfoRsp> eventInfoLiveData = new MutableLiveData<>();

    public String                name;
    public String                time;
    public String                content;

    // 获取告警事件详情
    @SuppressLint("CheckResult")
    public void loadEventInfo(String deviceId, String pubId, MsgConfigCallback callback) {
        // Returns at once, and the callback and LiveData update happen later, from inside the
        // request's subscription.
        ThreadUtils.execute(() -> requestEventInfo(deviceId,pubId, callback));
    }

    //开始请求
    private void requestEventInfo(String deviceId, String pubId, MsgConfigCallback callback) {
        Map<String, String> params = new HashMap<>(2);
        params.put("device_id", deviceId);
        params.put("pub_id", pubId);
        // The body is the JSON of the two-entry map, e.g. {"device_id":"d1","pub_id":"p1"} in
        // either key order since HashMap keeps none, and it is sent with no media type.
        EventApiClient.getEventInfo(RequestBody.create(null, GsonHolder.gson.toJson(params)))
                .subscribe(baseBeanResponse -> onEventInfoResponse(callback, baseBeanResponse), throwable -> {
                    onEventInfoError(throwable);
                    callback.onResult(2);
                });
    }

    private void onEventInfoResponse(MsgConfigCallback callback, Response<GetEventInfoRsp> baseBeanResponse) {
        GetEventInfoRsp baseBean = baseBeanResponse.body();
        // A missing body or non-zero code is a failure. A zero code with null data still reports 1
        // but posts nothing, so observers get no update.
        if (baseBean == null || baseBean.code != 0) {
            callback.onResult(2);
            return;
        }
        if (baseBean.data != null) {
            // postValue may be called from any thread and delivers the value on the main thread.
            eventInfoLiveData.postValue(baseBean);
        }
        callback.onResult(1);
    }

    /**
     * On a network error the LiveData is not touched; the caller reports result 2 to the callback
     * after this runs.
     */
    private void onEventInfoError(Throwable throwable) {
        new StringBuilder().append("aidem getEventInfo error = ").append(throwable.getMessage());
    }
}
