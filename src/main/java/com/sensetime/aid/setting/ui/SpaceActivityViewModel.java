/*
 * Performs the two backend calls of the space screen: it fetches the organization's space list and
 * rebinds the current device to another space. It reads the device and organization from
 * DeviceManager each time a call is made. Results go into two LiveData fields that SpaceActivity
 * observes. postValue lets the callbacks publish from whatever thread the request finishes on. The
 * subscriptions are not kept, so requests cannot be cancelled from here.
 */
package com.sensetime.aid.setting.ui;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.api.DeviceRequests;
import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.dev.ChangeDeviceBindSpaceRequestBean;
import com.sensetime.aid.library.bean.organize.GetOrgSpaceListRsp;
import com.sensetime.aid.library.bean.organize.OrgOneIdPara;
import com.sensetime.aid.library.bean.space.SpaceBean;
import com.sensetime.aid.library.bean.space.SpaceListData;

import api.SpaceApi;

import device.DeviceManager;

import java.util.List;

import toast.ToastUtils;

public class SpaceActivityViewModel extends BaseViewModel {
    /**
     * Holds the loaded spaces, or null after a failed load.
     */
    public MutableLiveData<List<SpaceBean>> spaceListLiveData = new MutableLiveData<>();
    /**
     * Holds the server's code for a space update, or -1 when the request itself failed.
     */
    public MutableLiveData<Integer> resultCodeLiveData = new MutableLiveData<>();

    @SuppressLint("CheckResult")
    public void updateDeviceSpace(String spaceId) {
        ChangeDeviceBindSpaceRequestBean paraBean = new ChangeDeviceBindSpaceRequestBean();
        paraBean.device_id = DeviceManager.getInstance().currentDevice.device_id;
        paraBean.update_space_id = spaceId;
        paraBean.org_id = DeviceManager.getInstance().currentOrg.org_id;
        DeviceRequests.updateBindSpace(paraBean).subscribe(result -> {
            onUpdateSuccess(result);
        }, throwable -> {
            onUpdateError(throwable);
        });
    }

    @SuppressLint("CheckResult")
    public void loadSpaceList() {
        OrgOneIdPara parameter = new OrgOneIdPara();
        parameter.setOrg_id(DeviceManager.getInstance().currentOrg.org_id);
        SpaceApi.getOrgSpaceList(parameter).subscribe(result -> {
            onSpaceListLoaded(result);
        }, throwable -> {
            onSpaceListError(throwable);
        });
    }

    private void onUpdateSuccess(EmptyRsp data) {
        // The server's code is passed through unchanged; the activity closes only on 0.
        resultCodeLiveData.postValue(data.code);
        ToastUtils.showToastRes(R.string.space_update_success);
    }

    private void onUpdateError(Throwable e) {
        resultCodeLiveData.postValue(-1);
        ToastUtils.showError(e);
    }

    /**
     * A response with no data or no space list posts nothing, so the activity gets no callback and
     * keeps what it shows.
     */
    private void onSpaceListLoaded(GetOrgSpaceListRsp data) {
        SpaceListData spaceListData = data.data;
        if (null != spaceListData && null != spaceListData.getSpace_list()) {
            spaceListLiveData.postValue(data.data.getSpace_list());
        }
    }

    /**
     * Posting null still triggers onSpacesLoaded, which keeps the old rows and refreshes the name
     * label.
     */
    private void onSpaceListError(Throwable e) {
        ToastUtils.showToast(e.getMessage());
        spaceListLiveData.postValue(null);
    }
}
