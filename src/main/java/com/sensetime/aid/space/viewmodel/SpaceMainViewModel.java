/*
 * Loads the space list of the organization held in org into the spaces LiveData, and can submit
 * the ids of those spaces in one request. loadSpaces sends the org id, and onSpacesLoaded refills
 * the cached list and posts it. Load and submit errors are shown as toasts.
 */
package com.sensetime.aid.space.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import api.SpaceApi;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.organize.GetOrgSpaceListRsp;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.library.bean.organize.OrgOneIdPara;
import com.sensetime.aid.library.bean.space.SpaceBean;
import com.sensetime.aid.library.bean.space.SpaceIdListPara;
import com.sensetime.aid.library.bean.space.SpaceListData;

import java.util.ArrayList;

import toast.ToastUtils;

public class SpaceMainViewModel extends BaseViewModel {
    public String tag = SpaceMainViewModel.class.getSimpleName();
    public boolean refreshing = false;
    public OrgBean org;
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<ArrayList<SpaceBean>> spaces = new MutableLiveData<>();

    @SuppressLint("CheckResult")
    public void loadSpaces() {
        OrgOneIdPara para = new OrgOneIdPara();
        para.setOrg_id(org.getOrg_id());
        SpaceApi.getOrgSpaceList(para)
                .subscribe(this::onSpacesLoaded, SpaceMainViewModel::onLoadError);
    }

    public static void onLoadError(Throwable e) {
        ToastUtils.showError(e);
    }

    private void onSpacesLoaded(GetOrgSpaceListRsp rsp) {
        // Reuses the list already held by spaces and creates one only on the first load. The same
        // list instance is then posted back.
        ArrayList<SpaceBean> spaceCache = spaces.getValue();
        if (spaceCache == null) spaceCache = new ArrayList<>();
        SpaceListData data = rsp.data;
        // Only a response whose data and space_list are both non-null replaces the contents.
        // Otherwise the previous list, or an empty list on the first load, is posted unchanged.
        if (null != data && data.space_list != null) {
            spaceCache.clear();
            spaceCache.addAll(rsp.data.getSpace_list());
        }
        spaces.postValue(spaceCache);
    }

    @SuppressLint("CheckResult")
    public void deleteSelected() {
        // Returns without a request when no list is loaded or the list holds at most one space, so
        // with exactly one space nothing is sent.
        if (spaces.getValue() == null || spaces.getValue().size() <= 1) return;
        SpaceIdListPara para = new SpaceIdListPara();
        para.space_id = new ArrayList<>();
        for (SpaceBean spaceBean : spaces.getValue()) {
            // Null entries and entries without an id are skipped, so the submitted id list can be
            // shorter than spaces.
            if (spaceBean == null || spaceBean.getSpace_id() == null) continue;
            para.space_id.add(spaceBean.getSpace_id());
        }
        SpaceApi.submitSpaceIdList(para)
                .subscribe(SpaceMainViewModel::onDeleteSelectedSuccess, SpaceMainViewModel::onDeleteSelectedError);
    }

    public static void onDeleteSelectedSuccess(EmptyRsp rsp) {

    }

    public static void onDeleteSelectedError(Throwable e) {
        ToastUtils.showError(e);
    }
}
