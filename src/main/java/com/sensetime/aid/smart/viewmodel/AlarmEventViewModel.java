/*
 * Loads alarm events in two steps that share state. getAlarmOverView stores the query time and
 * service type and fetches the overview; getAlarmList reuses those stored values to fetch further
 * pages of ten. pageNum is the cursor between the two: a successful overview sets it to 2, and
 * each successful list page advances it by one. Calling getAlarmList before any overview sends the
 * field defaults, queryTime 0 and serviceType 0, with page 1.
 */
package com.sensetime.aid.smart.viewmodel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.bean.smart.alarm.AlarmPage;
import com.sensetime.aid.library.bean.smart.alarm.AlarmParameter;
import com.sensetime.aid.library.bean.smart.alarm.GetAlarmListResponse;
import com.sensetime.aid.smart.BaseSmartViewModel;

import retrofit2.Response;

import api.SmartApi;

import toast.ToastUtils;

public class AlarmEventViewModel extends BaseSmartViewModel {
    /**
     * 事件概览数据
     */
    public MutableLiveData<GetAlarmListResponse> overviewResult = new MutableLiveData<>();
    /**
     * 事件列表数据
     */
    public MutableLiveData<GetAlarmListResponse> listResult = new MutableLiveData<>();

    /**
     * The next page to request. It starts at 1 and is changed only by the two response handlers.
     */
    public int pageNum = 1;

    public long queryTime;
    public int serviceType;

    /**
     * Example: after an overview succeeds, pageNum is 2, so the first call asks for page 2 with
     * limit 10; if that succeeds, the next call asks for page 3.
     */
    public void getAlarmList(int eventType, int status) {
        AlarmParameter alarmParameter = new AlarmParameter();
        alarmParameter.setQuery_time(queryTime);
        alarmParameter.setService_type(serviceType);
        alarmParameter.setEvent_type(eventType);
        alarmParameter.setStatus(status);

        AlarmPage page = new AlarmPage();
        page.setPage_num(pageNum);
        page.setLimit(10);

        alarmParameter.setPage(page);
        SmartApi
                .fetchAlarmList(alarmParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAlarmListResponse, this::onAlarmListError);
    }

    /**
     * pageNum moves only when a body arrives, so a failed or empty reply makes the next call ask
     * for the same page again.
     */
    private void onAlarmListResponse(Response<GetAlarmListResponse> rsp) {
        GetAlarmListResponse body = rsp.body();
        if (body != null) {
            pageNum++;
            listResult.postValue(body);
        } else {
            listResult.postValue(null);
        }
    }

    private void onAlarmListError(Throwable throwable) {
        ToastUtils.showError(throwable);
        listResult.postValue(null);
    }


    public void getAlarmOverView(long query_time, int service_type) {
        queryTime = query_time;
        serviceType = service_type;
        AlarmParameter alarmParameter = new AlarmParameter();
        alarmParameter.setQuery_time(query_time);
        alarmParameter.setService_type(service_type);
        SmartApi
                .fetchAlarmListV2(alarmParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOverViewResponse, this::onOverViewError);
    }

    private void onOverViewResponse(Response<GetAlarmListResponse> rsp) {
        GetAlarmListResponse body = rsp.body();
        if (body != null) {
            // pageNum is reset rather than incremented, so each fresh overview restarts list
            // paging from page 2, however far earlier lists went.
            pageNum = 2;
            overviewResult.postValue(body);
        } else {
            overviewResult.postValue(null);
        }
    }

    private void onOverViewError(Throwable throwable) {
        ToastUtils.showError(throwable);
        overviewResult.postValue(null);
    }
}
