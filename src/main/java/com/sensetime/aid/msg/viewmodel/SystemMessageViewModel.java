/*
 * Requests a list of system messages and posts the reply to messageList, toasting the reply's
 * message when its code is non-zero. Network failures only toast and leave messageList unchanged.
 */
package com.sensetime.aid.msg.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.msg.MsgListPara;
import com.sensetime.aid.library.bean.msg.MsgListRsp;
import com.sensetime.aid.msg.api.MessageService;

import toast.ToastUtils;

public class SystemMessageViewModel extends BaseViewModel {
    public MutableLiveData<MsgListRsp> messageList = new MutableLiveData<>();

    public void fetchMessageList(MsgListPara p) {
        MessageService.listMessages(p)
                .subscribe(rsp -> handleMessageList(rsp),
                        t -> logFetchError(t));

    }

    public static void logFetchError(Throwable t) {
        ToastUtils.showError(t);
    }

    private void handleMessageList(MsgListRsp rsp) {
        // Posted before the code check, so observers also receive replies with a non-zero code,
        // and a null reply is posted as null.
        messageList.postValue(rsp);
        if (rsp != null) {
            int code = rsp.getCode();
            if (code != 0) {
                ToastUtils.showMessage(rsp.getMsg());
            }
        }
    }
}
