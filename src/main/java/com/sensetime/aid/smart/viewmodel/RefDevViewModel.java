/*
 * Loads the spaces and devices of the organisation currently selected in DeviceManager and posts
 * the response to spaceDevices. The request is built from that organisation's share status and id.
 * When no organisation is selected, no request is made and nothing is posted.
 */
package com.sensetime.aid.smart.viewmodel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;

import api.SmartApi;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.dev.DevBean;
import com.sensetime.aid.library.bean.dev.GetDevListParameter;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.library.bean.smart.space.GetSpaceDevListResponse;
import com.sensetime.aid.library.bean.space.SpaceBean;

import device.DeviceManager;

import java.util.ArrayList;

import retrofit2.Response;

public class RefDevViewModel extends BaseViewModel {

    public RefDevViewModel() {
    }

    public MutableLiveData<GetSpaceDevListResponse> spaceDevices = new MutableLiveData<>();

    public ArrayList<SpaceBean> spaces = new ArrayList<>();
    public ArrayList<DevBean> devices = new ArrayList<>();

    /**
     * Reads the current organisation when called, so a later change in DeviceManager only affects
     * the next call.
     */
    public void loadSpaceDevices() {
        OrgBean org = DeviceManager.getInstance().currentOrg;
        // With no organisation there is nothing to query. Observers of spaceDevices get no value
        // at all, not even null.
        if (null == org) {
            return;
        }
        GetDevListParameter devListParameter = new GetDevListParameter();
        devListParameter.setShare_status(org.getShare_status());
        devListParameter.setOrg_id(org.getOrg_id());
        SmartApi.fetchSpaceDevList(devListParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSpaceDevicesResponse, this::onSpaceDevicesError);
    }

    /**
     * A missing body posts null, and a failure does the same, so null covers both cases.
     */
    private void onSpaceDevicesResponse(Response<GetSpaceDevListResponse> response) {
        GetSpaceDevListResponse result = response.body();
        if (result != null) {
            spaceDevices.postValue(result);
        } else {
            spaceDevices.postValue(null);
        }
    }

    private void onSpaceDevicesError(Throwable throwable) {
        spaceDevices.postValue(null);
        new StringBuilder().append("aidev getDeviceList error = ").append(throwable.getMessage());
    }


}
