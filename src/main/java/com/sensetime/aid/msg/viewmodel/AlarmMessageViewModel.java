/*
 * Loads alarm event types and organisation message records through EventApiClient and exposes each
 * reply body through its own LiveData. The record path posts the body even when the reply carries
 * a non-zero code, and then toasts the reply's message. A network failure on that path posts null,
 * while a failure loading event types only shows an error toast.
 */
package com.sensetime.aid.msg.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.iot.GetEventTypeRsp;
import com.sensetime.aid.library.bean.iot.OrgMsgRecordPara;
import com.sensetime.aid.library.bean.iot.OrgMsgRecordRsp;

import api.EventApiClient;
import toast.ToastUtils;
import app.util2.LogUtils;

import retrofit2.Response;

public class AlarmMessageViewModel extends BaseViewModel {
    public static final String TAG = "AlarmMessageViewModel";
    public MutableLiveData<OrgMsgRecordRsp> orgMsgRecords = new MutableLiveData<>();
    public MutableLiveData<GetEventTypeRsp> eventTypes = new MutableLiveData<>();


    public void fetchEventTypes() {
        // On failure only a toast is shown; eventTypes keeps its previous value.
        EventApiClient.getEventTypes()
                .subscribe(repsonse -> handleEventTypes(repsonse),
                        t -> logEventTypeError(t));
    }

    public static void logEventTypeError(Throwable t) {
        ToastUtils.showError(t);
    }

    public void fetchOrgMsgRecords(OrgMsgRecordPara p) {
        EventApiClient.getOrgMsgRecords(p).subscribe(
                repsonse -> handleOrgMsgRecords(repsonse),
                t -> handleOrgMsgError(t));

    }

    private void handleOrgMsgError(Throwable t) {
        ToastUtils.showError(t);
        // Posting null lets observers of orgMsgRecords see that the request failed.
        orgMsgRecords.postValue(null);
        LogUtils.logWarn(TAG, t.getMessage());
    }

    private void handleEventTypes(Response<GetEventTypeRsp> repsonse) {
        GetEventTypeRsp body = repsonse.body();
        eventTypes.postValue(body);
    }

    private void handleOrgMsgRecords(Response<OrgMsgRecordRsp> repsonse) {
        OrgMsgRecordRsp body = repsonse.body();
        // Posted before the code check, so observers also receive replies with a non-zero code and
        // must check getCode themselves; a null body is posted as null.
        orgMsgRecords.postValue(body);
        if (body != null) {
            int code = body.getCode();
            if (code != 0) {
                ToastUtils.showMessage(body.getMsg());
            }
        }
    }
}
