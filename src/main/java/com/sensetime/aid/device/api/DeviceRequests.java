/*
 * Static entry points that turn each DeviceApi call into an Observable of the parsed body. Every
 * method follows the same chain. It gets the service through getDeviceApi, lifts the raw Response
 * stream with the operator from createObserver, then composes the result with
 * schedulerTransformer. Both helpers come from ApiHelper.
 */
package com.sensetime.aid.device.api;

import app.api.ApiHelper;

import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.dev.ChangeDeviceBindSpaceRequestBean;
import com.sensetime.aid.library.bean.dev.GetDevInfoParameter;
import com.sensetime.aid.library.bean.dev.response.DeviceAIScheduleListResponseBean;
import com.sensetime.aid.library.bean.iot.UpgradeDeviceVersionManualRequestBean;
import com.sensetime.aid.library.bean.setting.ResponseOTAInfoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class DeviceRequests extends ApiHelper {

    /**
     * Asks ApiHelper.createService for a DeviceApi on each call. Whether that instance is built
     * anew or reused is up to the helper.
     */
    public static DeviceApi getDeviceApi() {
        return createService(DeviceApi.class);
    }

    public static Observable<ResponseOTAInfoBean> getOtaInfo(@Body GetDevInfoParameter parameter) {
        // The lift turns Observable<Response<ResponseOTAInfoBean>> into
        // Observable<ResponseOTAInfoBean>, so the operator must take the body out of each
        // response. The transformer then acts on the unwrapped stream. The other four methods
        // differ only in the endpoint they call.
        return getDeviceApi().getOtaInfo(parameter).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<DeviceAIScheduleListResponseBean> getAiScheduleList(GetDevInfoParameter parameter) {
        return getDeviceApi().getAiScheduleList(parameter).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<EmptyRsp> updateName(@Body RequestBody parameter) {
        return getDeviceApi().updateName(parameter).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<EmptyRsp> updateBindSpace(@Body ChangeDeviceBindSpaceRequestBean parameter) {
        return getDeviceApi().updateBindSpace(parameter).lift(createObserver()).compose(schedulerTransformer());
    }

    public static Observable<EmptyRsp> upgradeDeviceOnce(@Body UpgradeDeviceVersionManualRequestBean parameter) {
        return getDeviceApi().upgradeDeviceOnce(parameter).lift(createObserver()).compose(schedulerTransformer());
    }

}
