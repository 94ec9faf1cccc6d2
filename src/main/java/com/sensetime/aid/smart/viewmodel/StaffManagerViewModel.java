/*
 * Queries staff attendance in two forms, with a caller-supplied map or with a single time stamp,
 * and posts the reply to attendance. Both response handlers toast the server message for a
 * non-zero code but still post the response. On failure they show the exception and post null. No
 * schedulers are applied here, so the callbacks run on whichever thread the SmartApi observables
 * emit on.
 */
package com.sensetime.aid.smart.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.bean.smart.staff.GetAttendanceResponse;
import com.sensetime.aid.smart.BaseSmartViewModel;

import java.util.HashMap;
import java.util.Map;

import api.SmartApi;

import app.util2.GsonHolder;

import okhttp3.RequestBody;

import toast.ToastUtils;

public class StaffManagerViewModel extends BaseSmartViewModel {

    public MutableLiveData<GetAttendanceResponse> attendance = new MutableLiveData<>();

    /**
     * Gson serialises the map as the whole request body, so its keys must be the ones the endpoint
     * expects.
     */
    public void queryAttendance(Map map) {
        SmartApi.fetchAttendance(RequestBody.create(null, GsonHolder.gson.toJson(map)))
                .subscribe(this::onAttendanceQueryResponse, this::onAttendanceQueryError);
    }

    /**
     * Uses the same stamp for start_time and end_time, nested under a time key. For example, 1000
     * gives a body whose time object holds start_time 1000 and end_time 1000.
     */
    public void queryAttendanceByTime(long timeStamp) {
        Map<String, Long> mapTime = new HashMap<>(2);
        mapTime.put("start_time", timeStamp);
        mapTime.put("end_time", timeStamp);

        Map<String, Object> mapBody = new HashMap<>(1);
        mapBody.put("time", mapTime);

        SmartApi.fetchAttendanceByBody(RequestBody.create(null, GsonHolder.gson.toJson(mapBody)))
                .subscribe(this::onAttendanceTimeResponse, this::onAttendanceTimeError);
    }

    private void onAttendanceQueryResponse(GetAttendanceResponse response) {
        if (response.getCode() != 0) {
            ToastUtils.show(response.getMsg());
        }
        attendance.postValue(response);
    }

    private void onAttendanceQueryError(Throwable throwable) {
        ToastUtils.showException(throwable);
        attendance.postValue(null);
    }

    private void onAttendanceTimeResponse(GetAttendanceResponse response) {
        if (response.getCode() != 0) {
            ToastUtils.show(response.getMsg());
        }
        attendance.postValue(response);
    }

    private void onAttendanceTimeError(Throwable throwable) {
        ToastUtils.showException(throwable);
        attendance.postValue(null);
    }
}
