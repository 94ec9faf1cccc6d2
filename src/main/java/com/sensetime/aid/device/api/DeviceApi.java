package com.sensetime.aid.device.api;

import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.dev.ChangeDeviceBindSpaceRequestBean;
import com.sensetime.aid.library.bean.dev.GetDevInfoParameter;
import com.sensetime.aid.library.bean.dev.response.DeviceAIScheduleListResponseBean;
import com.sensetime.aid.library.bean.iot.UpgradeDeviceVersionManualRequestBean;
import com.sensetime.aid.library.bean.setting.ResponseOTAInfoBean;

import m9.l_2;

import qb.h0_2;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each endpoint is a POST whose body is the given bean. Results keep the whole retrofit2 Response,
 * so the HTTP status is still visible before DeviceRequests unwraps it.
 */
interface DeviceApi {

    /**
     * Takes the same parameter bean as getAiScheduleList.
     */
    @POST("/v1/iot/app/device/ota_info")
    l_2<Response<ResponseOTAInfoBean>> getOtaInfo(@Body GetDevInfoParameter parameter);

    @POST("/v1/udo/device/ai_schedule_list")
    l_2<Response<DeviceAIScheduleListResponseBean>> getAiScheduleList(@Body GetDevInfoParameter parameter);

    /**
     * 修改设备名称
     */
    @POST("/v1/udo/device/update_name")
    l_2<Response<EmptyRsp>> updateName(@Body h0_2 parameter);


    /**
     * 设备绑定空间
     */
    @POST("/v1/udo/device/update_bind_space")
    l_2<Response<EmptyRsp>> updateBindSpace(@Body ChangeDeviceBindSpaceRequestBean parameter);

    /**
     * Asks for a single manual upgrade, described by the request bean.
     */
    @POST("/v1/iot/device/once_ota_update")
    l_2<Response<EmptyRsp>> upgradeDeviceOnce(@Body UpgradeDeviceVersionManualRequestBean parameter);
}
