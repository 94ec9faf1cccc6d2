/*
 * Declares the device HTTP endpoints as a Retrofit service interface. Each method POSTs its
 * argument as the request body to a fixed path and emits a Response wrapper, so the caller sees
 * the HTTP status as well as the parsed body. DeviceRequests builds the implementation and turns
 * these wrapped streams into plain bodies.
 */
package com.sensetime.aid.device.api;

import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.dev.ChangeDeviceBindSpaceRequestBean;
import com.sensetime.aid.library.bean.dev.GetDevInfoParameter;
import com.sensetime.aid.library.bean.dev.response.DeviceAIScheduleListResponseBean;
import com.sensetime.aid.library.bean.iot.UpgradeDeviceVersionManualRequestBean;
import com.sensetime.aid.library.bean.setting.ResponseOTAInfoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface DeviceApi {

    @POST("/v1/iot/app/device/ota_info")
    Observable<Response<ResponseOTAInfoBean>> getOtaInfo(@Body GetDevInfoParameter parameter);

    @POST("/v1/udo/device/ai_schedule_list")
    Observable<Response<DeviceAIScheduleListResponseBean>> getAiScheduleList(@Body GetDevInfoParameter parameter);

    /**
     * 修改设备名称
     */
    @POST("/v1/udo/device/update_name")
    Observable<Response<EmptyRsp>> updateName(@Body RequestBody parameter);


    /**
     * 设备绑定空间
     */
    @POST("/v1/udo/device/update_bind_space")
    Observable<Response<EmptyRsp>> updateBindSpace(@Body ChangeDeviceBindSpaceRequestBean parameter);

    /**
     * Unlike the other endpoints, this path sits under /v1/iot/device rather than /v1/iot/app or
     * /v1/udo.
     */
    @POST("/v1/iot/device/once_ota_update")
    Observable<Response<EmptyRsp>> upgradeDeviceOnce(@Body UpgradeDeviceVersionManualRequestBean parameter);
}
