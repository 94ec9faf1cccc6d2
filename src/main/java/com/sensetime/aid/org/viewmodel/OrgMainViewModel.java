/*
 * Loads the user's organizations and splits them for display. loadOrgList fetches the list, and
 * dispatchOrgs mirrors it into DeviceManager's shared orgList. dispatchOrgs then posts non-shared
 * entries to createdOrgs and shared ones to invitedOrgs. refreshOrgs separately requests a token
 * covering a set of organization ids and stores it through UserManager. Failures of either request
 * show an error toast.
 */
package com.sensetime.aid.org.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyParameter;
import com.sensetime.aid.library.bean.ResultTokenRsp;
import com.sensetime.aid.library.bean.organize.GetOrgListResponse;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.library.bean.organize.OrgIdListPara;

import device.DeviceManager;

import g4.ApiClient;

import java.util.ArrayList;

import toast.ToastUtils;

import user.UserManager;

public class OrgMainViewModel extends BaseViewModel {
    public String tag = OrgMainViewModel.class.getSimpleName();

    public MutableLiveData<ArrayList<OrgBean>> createdOrgs = new MutableLiveData<>();
    public MutableLiveData<ArrayList<OrgBean>> invitedOrgs = new MutableLiveData<>();

    /**
     * 加载组织列表
     */
    @SuppressLint("CheckResult")
    public void loadOrgList() {
        // 拉取组织列表
        ApiClient.getOrgList(new EmptyParameter()).subscribe(this::onOrgListResponse, OrgMainViewModel::logLoadError);
    }

    /**
     * 根据组织列表刷新token
     */
    @SuppressLint("CheckResult")
    public void refreshOrgs(ArrayList<OrgBean> orgs) {
        // Null or empty input returns before any request is made.
        if (orgs == null || orgs.isEmpty()) return;
        OrgIdListPara para = new OrgIdListPara();
        para.org_id = new ArrayList<>();
        for (int i = 0; i < orgs.size(); ++i) {
            // Only the ids are sent, in list order, duplicates included.
            para.org_id.add(orgs.get(i).org_id);
        }

        ApiClient.refreshOrgListToken(para).subscribe(OrgMainViewModel::saveToken, OrgMainViewModel::logRefreshError);
    }

    /**
     * 处理组织列表数据
     */
    public void dispatchOrgs(ArrayList<OrgBean> srcList) {
        // The shared list is cleared even when srcList is null or empty. It then stays empty, and
        // both LiveData still receive empty lists.
        DeviceManager.getInstance().orgList.clear();

        ArrayList<OrgBean> normalList = new ArrayList<>();
        ArrayList<OrgBean> sharedList = new ArrayList<>();

        if (srcList != null && srcList.size() > 0) {
            DeviceManager.getInstance().orgList.addAll(srcList);
            // For example, orgs with share_status 1, 2 and 0 give createdOrgs [first, third] and
            // invitedOrgs [second], each keeping source order.
            for (OrgBean org : srcList) {
                // 2 表示共享的组织
                if (org.share_status == 2) {
                    sharedList.add(org);
                } else {
                    normalList.add(org);
                }

            }
        }

        createdOrgs.postValue(normalList);
        invitedOrgs.postValue(sharedList);
    }

    /**
     * 保存token
     */
    public static void saveToken(ResultTokenRsp rsp) {
        // A response without data leaves the stored tokens unchanged.
        if (rsp.data != null) {
            UserManager.getInstance().saveToken(rsp.data.getToken(), rsp.data.getRefresh_token());
        }
    }

    /**
     * 处理返回的数据
     */
    private void onOrgListResponse(GetOrgListResponse rsp) {
        // When data is null nothing is dispatched, so the earlier LiveData values and the
        // DeviceManager list stay as they were.
        if (rsp.data != null) {
            dispatchOrgs(rsp.data.organize_list);
        }
    }

    public static void logLoadError(Throwable e) {
        ToastUtils.showError(e);
    }

    public static void logRefreshError(Throwable e) {
        ToastUtils.showError(e);
    }
}
