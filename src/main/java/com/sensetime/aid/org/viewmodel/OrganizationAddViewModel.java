/*
 * Creates an organization from orgName and the chosen trade. It fills the phone number from the
 * logged-in user's profile and sends an empty address. loading is set around the request. On
 * success any returned token pair is saved, a toast is shown and IntPair(2) is posted on the
 * EventBus. Trade options come from loadTradeTypes, which posts a one-entry list built locally.
 */
package com.sensetime.aid.org.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.ResultTokenRsp;
import com.sensetime.aid.library.bean.organize.OrgAddPara;
import com.sensetime.aid.library.bean.organize.TradeBean;

import java.util.ArrayList;

import g4.ApiClient;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import user.UserManager;

import app.model.IntPair;

public class OrganizationAddViewModel extends BaseViewModel {

    public String tag = OrganizationAddViewModel.class.getSimpleName();

    // 行业类别
    public ArrayList<TradeBean> tradeList = new ArrayList<>();
    public MutableLiveData<ArrayList<TradeBean>> tradeListLiveData = new MutableLiveData<>();
    public TradeBean trade;

    public String orgName = "";

    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    @SuppressLint("CheckResult")
    public void loadTradeTypes() {
        // TODO: 注意： 写死的数据
        ArrayList<TradeBean> list = new ArrayList<>();
        // The single option has trade type 4. tradeList stays empty; only the LiveData is filled.
        list.add(new TradeBean(4, "居家"));
        tradeListLiveData.postValue(list);
    }

    @SuppressLint("CheckResult")
    public void addOrg() {
        // Both handlers reset loading, so observers see true only while the request is in flight.
        loading.postValue(true);

        OrgAddPara para = new OrgAddPara();
        para.setName(orgName);
        // The phone number comes from UserManager's user info, not from input, so that info must
        // be present.
        para.setTel_num(UserManager.getInstance().getUserInfo().getPhone_num());
        // trade is null until assigned, so it must be set before addOrg.
        para.setTrade_type(trade.trade_type);
        para.setAddress("");

        ApiClient.addOrg(para).subscribe(this::onAddSuccess, this::onAddError);
    }

    private void onAddSuccess(ResultTokenRsp rsp) {
        if (rsp.getData() != null) {
            UserManager.getInstance().saveToken(rsp.getData().getToken(), rsp.getData().getRefresh_token());
        }
        ToastUtils.showText("添加成功！");

        // The token is saved before this post, and loading is cleared after it.
        EventBus.getDefault().post(new IntPair(2));

        loading.postValue(false);
    }

    private void onAddError(Throwable e) {
        ToastUtils.showError(e);

        loading.postValue(false);
    }
}
