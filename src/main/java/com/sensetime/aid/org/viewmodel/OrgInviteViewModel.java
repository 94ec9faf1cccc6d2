/*
 * Sends one invitation for a phone number to manage chosen spaces of an organization. invite
 * builds the request from orgBean, phone and selectedSpaceIds. On success it shows a toast and
 * posts IntPair(6) on the EventBus, and on failure it shows an error toast. spaceList and
 * selectStates are not read here.
 */
package com.sensetime.aid.org.viewmodel;

import android.annotation.SuppressLint;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.library.bean.organize.OrgInvitePara;
import com.sensetime.aid.library.bean.space.SpaceBean;
import com.sensetime.aid.org.R;

import java.util.ArrayList;

import g4.ApiClient;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import app.model.IntPair;

public class OrgInviteViewModel extends BaseViewModel {

    public String tag = OrgInviteViewModel.class.getSimpleName();
    
    public OrgBean orgBean = new OrgBean();
    
    public ArrayList<SpaceBean> spaceList = new ArrayList<>();

    public ArrayList<String> selectedSpaceIds = new ArrayList<>();
    
    public String phone = "";
    
    public ArrayList<Boolean> selectStates = new ArrayList<>();

    @SuppressLint("CheckResult")
    public void invite() {

        // The caller must set orgBean and phone and collect the chosen ids into selectedSpaceIds
        // before invite runs; no field is checked here.
        OrgInvitePara para = new OrgInvitePara();
        para.setOrg_id(orgBean.getOrg_id());
        para.setManager_phone_num(phone);
        para.setSpace_id(selectedSpaceIds);

        ApiClient.inviteManager(para).subscribe(rsp -> {
            onInviteSuccess(rsp);
        }, OrgInviteViewModel::logError);
    }

    /**
     * Static and independent of instance state; the response body is not read.
     */
    public static void onInviteSuccess(EmptyRsp rsp) {
        ToastUtils.showToast(R.string.org_invite_finish);
        EventBus.getDefault().post(new IntPair(6));
    }

    public static void logError(Throwable e) {
        ToastUtils.showError(e);
    }
}
