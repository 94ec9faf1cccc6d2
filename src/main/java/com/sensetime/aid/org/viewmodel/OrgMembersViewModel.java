/*
 * Handles one manager of one organization. loadManagerInfo fetches that manager's details into
 * managerInfoLiveData. cancelMember removes the manager by phone number, and updateManager sends
 * spaceIds as the manager's spaces. The caller must set orgId and manager beforehand. Cancel and
 * update report success with a toast plus IntPair(7) or IntPair(8) on the EventBus. spaceList,
 * checkedList and managerInfo are not read here.
 */
package com.sensetime.aid.org.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.organize.CancelMemberPara;
import com.sensetime.aid.library.bean.organize.GetManagerInfoPara;
import com.sensetime.aid.library.bean.organize.GetManagerInfoRsp;
import com.sensetime.aid.library.bean.organize.ManagerInfoData;
import com.sensetime.aid.library.bean.organize.ManagerUpdataPara;
import com.sensetime.aid.library.bean.space.SpaceBean;
import com.sensetime.aid.library.bean.user.ManagerBean;
import com.sensetime.aid.org.R;

import java.util.ArrayList;

import g4.ApiClient;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import app.model.IntPair;

public class OrgMembersViewModel extends BaseViewModel {

    public String tag = OrgMembersViewModel.class.getSimpleName();
    
    public ArrayList<SpaceBean> spaceList = new ArrayList<>();
    
    public String orgId;

    public ManagerBean manager = new ManagerBean();

    public ArrayList<Boolean> checkedList = new ArrayList<>();

    public ArrayList<String> spaceIds = new ArrayList<>();
    
    public ManagerInfoData managerInfo = new ManagerInfoData();
    
    public MutableLiveData<ManagerInfoData> managerInfoLiveData = new MutableLiveData<>();

    /**
     * 获取成员详情
     */
    @SuppressLint("CheckResult")
    public void loadManagerInfo() {
        // Identifies the manager by user id, while cancelMember uses the phone number.
        GetManagerInfoPara para = new GetManagerInfoPara();
        para.setOrg_id(orgId);
        para.setManager_user_id(manager.getManager_user_id());
        ApiClient.getManagerInfo(para).subscribe(this::onManagerInfo, OrgMembersViewModel::logError);
    }

    private void onManagerInfo(GetManagerInfoRsp rsp) {
        // rsp.data is posted as it is, so observers may receive null when the response has no
        // data.
        managerInfoLiveData.postValue(rsp.data);
    }

    /**
     * 解除管理员关系
     */
    @SuppressLint("CheckResult")
    public void cancelMember() {
        CancelMemberPara para = new CancelMemberPara();
        para.setOrg_id(orgId);
        // Removal is keyed by phone number, so manager must carry one.
        para.setManager_phone_num(manager.getManager_phone_num());

        ApiClient.cancelMember(para).subscribe(rsp -> {
            onDeleteOrgSuccess(rsp);
        }, OrgMembersViewModel::logCancelError);
    }

    /**
     * Runs after a successful cancelMember; the response body is unused.
     */
    public static void onDeleteOrgSuccess(EmptyRsp rsp) {
        ToastUtils.showToast(R.string.org_delete_org_suc);
        EventBus.getDefault().post(new IntPair(7));
    }

    /**
     * 修改成员的空间权限
     */
    @SuppressLint("CheckResult")
    public void updateManager() {
        // A null list skips the request, but an empty list is still sent.
        if (spaceIds == null) return;
        ManagerUpdataPara para = new ManagerUpdataPara();
        para.setOrg_id(orgId);
        para.setSpace_id(spaceIds);
        para.setManager_user_id(manager.getManager_user_id());

        ApiClient.updateManager(para).subscribe(rsp -> {
            onModifySuccess(rsp);
        }, OrgMembersViewModel::logUpdateError);
    }

    /**
     * Posts IntPair(8) before showing the toast; the response body is unused.
     */
    public static void onModifySuccess(EmptyRsp rsp) {
        EventBus.getDefault().post(new IntPair(8));
        ToastUtils.showToast(R.string.org_modify_cuccess);
    }

    /**
     * The three error handlers all show the same error toast, one per request.
     */
    public static void logError(Throwable e) {
        ToastUtils.showError(e);
    }

    public static void logCancelError(Throwable e) {
        ToastUtils.showError(e);
    }

    public static void logUpdateError(Throwable e) {
        ToastUtils.showError(e);
    }
}
