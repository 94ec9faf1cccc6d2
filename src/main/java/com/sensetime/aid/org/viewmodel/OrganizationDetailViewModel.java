/*
 * Holds one organization's details and edits its name. setOrg copies the trade, spaces and
 * managers of a given OrgBean into local fields. loadOrgInfo first refreshes the token for that
 * organization and then fetches fresh details into orgLiveData. saveOrgName sends a modify request
 * that resends the current phone, address and background URL along with the new name. Errors show
 * toasts.
 */
package com.sensetime.aid.org.viewmodel;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.ResultTokenRsp;
import com.sensetime.aid.library.bean.login.RefreshTokenResponse;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.library.bean.organize.OrgIdParameter;
import com.sensetime.aid.library.bean.organize.OrgInfoPara;
import com.sensetime.aid.library.bean.organize.OrgInfoResponse;
import com.sensetime.aid.library.bean.organize.OrgModifyPara;
import com.sensetime.aid.library.bean.organize.TradeBean;
import com.sensetime.aid.library.bean.space.SpaceBean;
import com.sensetime.aid.library.bean.user.ManagerBean;
import com.sensetime.aid.org.R;

import java.util.ArrayList;

import g4.ApiClient;

import app.util2.ThreadUtils;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import user.UserManager;

import app.model.IntPair;

public class OrganizationDetailViewModel extends BaseViewModel {
    
    public String tag = OrganizationDetailViewModel.class.getSimpleName();

    public OrgBean orgBean = new OrgBean();

    public ArrayList<SpaceBean> spaceList = new ArrayList<>();

    public TradeBean tradeInfo = new TradeBean();

    public ArrayList<ManagerBean> managerList = new ArrayList<>();

    public MutableLiveData<OrgBean> orgLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    /**
     * A null org is ignored, and every field keeps its earlier value.
     */
    public void setOrg(OrgBean org) {
        if (org != null) {
            tradeInfo.setTrade_name(org.getTrade_name());
            tradeInfo.setTrade_type(org.getTrade_type());
            // Lists are cleared and refilled in place, so the same list objects are kept. A null
            // source list leaves the local list empty.
            spaceList.clear();
            if (org.getSpace_list() != null) {
                spaceList.addAll(org.getSpace_list());
            }
            managerList.clear();
            if (org.getManager_list() != null) {
                managerList.addAll(org.getManager_list());
            }
            // orgBean becomes the passed object itself, and saveOrg later reads its fields.
            this.orgBean = org;
        }
    }

    /**
     * 修改组织名称
     */
    @SuppressLint("CheckResult")
    public void saveOrgName(String name) {
        // A null or empty name is dropped without a message.
        if (TextUtils.isEmpty(name)){
            return;
        }
        // saveOrg runs inside ThreadUtils.execute, so the request may start after saveOrgName
        // returns.
        ThreadUtils.execute(() -> {
            saveOrg(name);
        });
    }

    private void saveOrg(String name) {
        // 保存组织名称时，同时提交其他的属性
        OrgModifyPara para = new OrgModifyPara();
        // The other fields come from orgBean, so without an earlier setOrg the values of a fresh
        // OrgBean are sent.
        para.setOrg_id(orgBean.getOrg_id());
        para.setName(name);
        para.setTel_num(orgBean.getTel_num());
        para.setAddress(orgBean.getAddress());
        para.setBg_url(orgBean.getBg_url());

        ApiClient.modifyOrg(para).subscribe(rsp -> {
            onSaveSuccess(rsp);
        }, OrganizationDetailViewModel::logSaveError);
    }

    public static void onSaveSuccess(ResultTokenRsp rsp) {
        ToastUtils.showToast(R.string.org_save_suc);
        // Posts IntPair(1); any token in the response is not saved here.
        EventBus.getDefault().post(new IntPair(1));
    }

    /**
     * 刷新组织的token后获取组织详情
     */
    @SuppressLint("CheckResult")
    public void loadOrgInfo(final OrgBean orgBean) {

        // orgBean must be non-null, because its id and share status are read at once.
        OrgIdParameter parameter = new OrgIdParameter();
        parameter.setOrg_id(orgBean.getOrg_id());
        parameter.setShare_status(orgBean.getShare_status());

        ApiClient.refreshOrgToken(parameter).subscribe(rsp -> {
            refreshTokenAndUpdate(orgBean, rsp);
        }, OrganizationDetailViewModel::logLoadError);

    }

    /**
     * The token is saved before the info request is sent. A response without data skips the save
     * but still requests the info.
     */
    private void refreshTokenAndUpdate(OrgBean org, RefreshTokenResponse resp) {
        if (resp.getData() != null) {
            UserManager.getInstance().saveToken(resp.getData().getToken(), resp.getData().getRefresh_token());
        }
        updateShareStatus(org.getOrg_id(), org.getShare_status());
    }

    /**
     * 获取组织详情
     */
    @SuppressLint("CheckResult")
    public void updateShareStatus(String orgId, int share) {
        // An empty id shows a toast and sends nothing.
        if (TextUtils.isEmpty(orgId)) {
            ToastUtils.showToast(R.string.org_empty_info);
            return;
        }

        OrgInfoPara para = new OrgInfoPara();
        para.setOrg_id(orgId);
        para.setShare_status(share);

        ApiClient.getOrgInfo(para).subscribe(this::onOrgInfo, OrganizationDetailViewModel::logError);
    }

    private void onOrgInfo(OrgInfoResponse response) {
        // response.data is posted directly, so observers may receive null.
        orgLiveData.postValue(response.data);
    }

    public static void logError(Throwable e) {
        ToastUtils.showError(e);
    }

    public static void logSaveError(Throwable e) {
        ToastUtils.showError(e);
    }

    public static void logLoadError(Throwable e) {
        ToastUtils.showError(e);
    }
}
