/*
 * Backs a screen that answers organization invitations and creates organizations. confirmInvite
 * answers one entry of msgList, and createOrg submits a new organization built from orgName and
 * trade. Both requests save any token pair the server returns. They report completion by posting
 * an IntPair on the EventBus rather than through LiveData, and loading tracks only the create
 * request. loadTradeTypes fills tradeListLiveData locally without a request.
 */
package com.sensetime.aid.org.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.ResultTokenRsp;
import com.sensetime.aid.library.bean.msg.MsgInfo;
import com.sensetime.aid.library.bean.organize.ConfirmInviteMsgPara;
import com.sensetime.aid.library.bean.organize.OrgAddPara;
import com.sensetime.aid.library.bean.organize.TradeBean;

import java.util.ArrayList;

import g4.ApiClient;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import user.UserManager;

import app.model.IntPair;

public class OrgCreateViewModel extends BaseViewModel {
    
    public String tag = OrgCreateViewModel.class.getSimpleName();

    // 邀请消息
    public ArrayList<MsgInfo> msgList = new ArrayList<>();
    public MutableLiveData<ArrayList<MsgInfo>> msgListLiveData = new MutableLiveData<>();

    // 组织名称
    public String orgName = "";
    
    // 行业类别
    public ArrayList<TradeBean> tradeList = new ArrayList<>();
    public MutableLiveData<ArrayList<TradeBean>> tradeListLiveData = new MutableLiveData<>();
    public TradeBean trade;

    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    /**
     * 确认加入组织
     */
    @SuppressLint("CheckResult")
    public void confirmInvite(int position, int confirm) {
        // position indexes msgList here and again when the response arrives, so the list must not
        // shrink or reorder while the request is pending. An out-of-range position throws at once.
        ConfirmInviteMsgPara para = new ConfirmInviteMsgPara();
        para.setInvite_id(msgList.get(position).getMsg_id());
        // confirm is sent unchanged as the invite status. The handler gives the value 2 its own
        // branch and treats every other value alike.
        para.setInvite_status(confirm);

        ApiClient.confirmInvite(para).subscribe(rsp -> {
            onInviteResult(position, confirm, rsp);
        }, OrgCreateViewModel::logError);
    }

    private void onInviteResult(int position, int confirm, ResultTokenRsp rsp) {
        // Stores the answer on the message object only; msgListLiveData is not posted.
        msgList.get(position).setCtr_status(confirm);
        if (rsp.getData() != null) {
            UserManager.getInstance().saveToken(rsp.getData().getToken(), rsp.getData().getRefresh_token());
        }
        // For example, confirm 2 posts IntPair(4) and shows a toast, while confirm 3 posts
        // IntPair(5, position), which carries the row index.
        if (confirm == 2) {
            EventBus.getDefault().post(new IntPair(4));
            ToastUtils.showText("加入成功");
        } else {
            EventBus.getDefault().post(new IntPair(5, position));
        }
    }

    /**
     * 获取行业类型列表
     */
    @SuppressLint("CheckResult")
    public void loadTradeTypes() {
        // TODO: 硬编码

        ArrayList<TradeBean> list = new ArrayList<>();
        list.add(new TradeBean(4, "居家"));

        // tradeList itself is left unchanged; only the LiveData receives the one-entry list.
        tradeListLiveData.postValue(list);
    }


    /**
     * 添加组织
     */
    @SuppressLint("CheckResult")
    public void createOrg() {
        // loading goes true before the request and back to false in both the success and error
        // handlers.
        loading.postValue(true);

        OrgAddPara para = new OrgAddPara();
        para.setName(orgName);
        para.setTel_num(UserManager.getInstance().getUserInfo().getPhone_num());
        // trade is null until assigned, so it must be chosen before createOrg is called.
        para.setTrade_type(trade.trade_type);
        para.setAddress("");

        ApiClient.addOrg(para).subscribe(this::onCreateSuccess, this::onCreateError);
    }

    private void onCreateSuccess(ResultTokenRsp rsp) {
        if (rsp.getData() != null) {
            UserManager.getInstance().saveToken(rsp.getData().getToken(), rsp.getData().getRefresh_token());
        }
        // Completion is signalled by IntPair(3) after any token is saved.
        EventBus.getDefault().post(new IntPair(3));

        loading.postValue(false);
    }

    private void onCreateError(Throwable e) {
        logError(e);

        loading.postValue(false);
    }

    /**
     * Static, so it can be passed as a method reference. It shows the throwable as an error toast.
     */
    public static void logError(Throwable e) {
        ToastUtils.showError(e);
    }
}
