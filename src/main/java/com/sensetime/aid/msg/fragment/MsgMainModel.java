/*
 * Holds the data behind the message screen: a page of messages, organisation event records and the
 * base and advanced event types. It loads or deletes them through reactive service calls, stores
 * results in its lists and reports each outcome to a MsgConfigCallback as a code. The code is 1
 * for success, 2 when the server answers with a non-zero code or no body, and 3 when the call
 * throws. Event type and record requests are subscribed from a ThreadUtils task, while message
 * list and delete requests are subscribed on the caller's thread. deleteMessages sends the id of
 * every message currently in msgList, so it acts on the most recently loaded page.
 */
package com.sensetime.aid.msg.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.iot.EventTypeBean;
import com.sensetime.aid.library.bean.iot.GetEventTypeRsp;
import com.sensetime.aid.library.bean.iot.MsgRecordBean;
import com.sensetime.aid.library.bean.iot.OrgMsgRecordPara;
import com.sensetime.aid.library.bean.iot.OrgMsgRecordRsp;
import com.sensetime.aid.library.bean.msg.DelMsgPara;
import com.sensetime.aid.library.bean.msg.MsgInfo;
import com.sensetime.aid.library.bean.msg.MsgListPara;
import com.sensetime.aid.library.bean.msg.MsgListRsp;
import com.sensetime.aid.library.bean.organize.OrgBean;

import com.sensetime.aid.msg.api.MessageService;

import callback.MsgConfigCallback;

import api.EventApiClient;

import java.util.ArrayList;

import app.util2.ThreadUtils;

import retrofit2.Response;

import toast.ToastUtils;

public class MsgMainModel extends BaseViewModel {
    public String tag = MsgMainModel.class.getSimpleName();

    //event record list
    public ArrayList<MsgRecordBean> recordList = new ArrayList<>();
    /**
     * onRecordResponse posts the recordList object itself, so observers receive the same list that
     * the next response clears and refills.
     */
    public MutableLiveData<ArrayList<MsgRecordBean>> recordListLiveData = new MutableLiveData<>();

    //message list
    public ArrayList<MsgInfo> msgList = new ArrayList<>();
    public MutableLiveData<ArrayList<MsgInfo>> msgListLiveData = new MutableLiveData<>();

    public ArrayList<MsgRecordBean> cachedRecords = new ArrayList<>();
    public MutableLiveData<ArrayList<MsgRecordBean>> cachedRecordsLiveData = new MutableLiveData<>();

    public int selectedPosition = 0;
    public MutableLiveData<Integer> countLiveData = new MutableLiveData<>();
    public int loadedCount = 0;
    public int totalCount = 0;
    public int errorCount = 0;
    public OrgBean orgBean;

    public ArrayList<EventTypeBean> baseEventTypes = new ArrayList<>();
    public ArrayList<EventTypeBean> advancedEventTypes = new ArrayList<>();
    public MutableLiveData<EventTypeBean> selectedEventTypeLiveData = new MutableLiveData<>();
    public int selectedIndex = 0;
    public EventTypeBean selectedEventType;
    public EventTypeBean emptyEventType = new EventTypeBean();

    /**
     * One-based page number read by loadMsgList for each request; nothing here changes it.
     */
    public int page = 1;

    /**
     * message list
     */
    public static void onMsgListError(MsgConfigCallback callback, Throwable t) {
        // Static and stateless: it shows the error as a toast, then reports code 3.
        ToastUtils.showError(t);
        callback.onResult(3);
    }

    /**
     * A response without data or msg_list leaves msgList untouched but still reports 1. Otherwise
     * the page replaces msgList rather than appending to it.
     */
    private void onMsgListSuccess(MsgConfigCallback callback, MsgListRsp msgListRsp) {
        if (msgListRsp.data != null && msgListRsp.data.msg_list != null) {
            msgList.clear();
            msgList.addAll(msgListRsp.data.msg_list);
            // Posts the response's own list, not msgList, so observers get a separate list object
            // holding the same items.
            msgListLiveData.postValue(msgListRsp.data.msg_list);
        }
        callback.onResult(1);
    }

    @SuppressLint("CheckResult")
    public void loadMsgList(MsgConfigCallback callback) {
        MsgListPara msgListPara = new MsgListPara();
        msgListPara.page = page;
        msgListPara.page_size = 10;
        msgListPara.type = 2;
        // The returned Disposable is not kept, which is what the CheckResult suppression covers;
        // the request cannot be cancelled from here.
        MessageService.listMessages(msgListPara)
                .subscribe(
                        msgListRsp -> onMsgListSuccess(callback, msgListRsp),
                        t -> onMsgListError(callback, t)
                );
    }

    /**
     * event type
     */
    private void onEventTypeError(MsgConfigCallback callback, Throwable t) {
        String log = "aidem getAlertEventType error = " + t.getMessage();
        // A thrown failure reports 3 without a toast, unlike the message list error path.
        callback.onResult(3);
    }

    private void onEventTypeResponse(MsgConfigCallback callback, Response<GetEventTypeRsp> response) {
        GetEventTypeRsp getEventTypeRsp = response.body();
        // Code 0 means success. Both lists are cleared first so types from an earlier load never
        // linger, and null data leaves them empty while still reporting 1.
        if (getEventTypeRsp != null && getEventTypeRsp.code == 0) {
            baseEventTypes.clear();
            advancedEventTypes.clear();
            if (getEventTypeRsp.data != null) {
                if (getEventTypeRsp.data.base_events != null) {
                    baseEventTypes.addAll(getEventTypeRsp.data.base_events);
                }
                if (getEventTypeRsp.data.advanced_events != null) {
                    advancedEventTypes.addAll(getEventTypeRsp.data.advanced_events);
                }
            }
            callback.onResult(1);
        } else {
            // Retrofit gives a null body for unsuccessful HTTP responses, so that case also ends
            // in 2. A toast appears only when the server sent a non-empty message.
            if (getEventTypeRsp != null && getEventTypeRsp.getMsg() != null && !TextUtils.isEmpty(getEventTypeRsp.getMsg())) {
                ToastUtils.showMessage(getEventTypeRsp.getMsg());
            }
            callback.onResult(2);
        }
    }

    private void requestEventTypes(MsgConfigCallback callback) {
        EventApiClient.getEventTypes().subscribe(response -> onEventTypeResponse(callback, response), t -> onEventTypeError(callback, t));
    }

    @SuppressLint("CheckResult")
    public void loadEventTypes(MsgConfigCallback callback) {
        // The subscription is made inside a ThreadUtils task instead of on the caller's thread.
        ThreadUtils.execute(() -> requestEventTypes(callback));
    }

    /**
     * records
     */
    @SuppressLint("CheckResult")
    public void loadRecords(OrgMsgRecordPara msgRecordPara, MsgConfigCallback callback) {
        // Same pattern as loadEventTypes: the request starts from a ThreadUtils task.
        ThreadUtils.execute(() -> requestRecords(msgRecordPara, callback));
    }

    private void requestRecords(OrgMsgRecordPara msgRecordPara, MsgConfigCallback callback) {
        EventApiClient.getOrgMsgRecords(msgRecordPara).subscribe(response -> onRecordResponse(callback, response), t -> onRecordError(callback, t));
    }

    private void onRecordError(MsgConfigCallback callback, Throwable error) {
        String log = "aidem getAlertRecord error = " + error.getMessage();
        callback.onResult(3);
    }

    private void onRecordResponse(MsgConfigCallback callback, Response<OrgMsgRecordRsp> response) {
        OrgMsgRecordRsp msgRecordRsp = response.body();
        if (msgRecordRsp != null && msgRecordRsp.code == 0) {
            // The list is cleared before filling, so a success without event_list publishes an
            // empty list and still reports 1.
            recordList.clear();
            if (msgRecordRsp.data != null && msgRecordRsp.data.event_list != null) {
                recordList.addAll(msgRecordRsp.data.event_list);
            }
            // postValue is used because this runs off the thread that called loadRecords.
            recordListLiveData.postValue(recordList);
            callback.onResult(1);
        } else {
            if (msgRecordRsp != null && msgRecordRsp.getMsg() != null && !TextUtils.isEmpty(msgRecordRsp.getMsg())) {
                ToastUtils.showMessage(msgRecordRsp.getMsg());
            }
            callback.onResult(2);
        }
    }

    /**
     * delete
     */
    public static void onDeleteSuccess(MsgConfigCallback callback, EmptyRsp emptyRsp) {
        // The empty response is ignored; only the outcome code 1 reaches the callback.
        callback.onResult(1);
    }

    public static void onDeleteError(MsgConfigCallback callback, Throwable error) {
        callback.onResult(3);
    }

    @SuppressLint("CheckResult")
    public void deleteMessages(MsgConfigCallback msgCallback) {
        DelMsgPara delMsgPara = new DelMsgPara();
        // Collects the id of each message in msgList in list order; with an empty msgList the
        // request carries no ids.
        for (int i = 0; i < msgList.size(); i++) {
            delMsgPara.msg_id.add(msgList.get(i).getMsg_id());
        }
        MessageService.deleteMessage(delMsgPara)
                .subscribe(
                        emptyRsp -> onDeleteSuccess(msgCallback, emptyRsp),
                        e -> onDeleteError(msgCallback, e)
                );
    }
}
