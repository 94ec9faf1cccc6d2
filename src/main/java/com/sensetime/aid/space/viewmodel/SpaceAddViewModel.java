/*
 * Creates a space under the organization held in org and reports the outcome: addSpace raises
 * loading and sends the request, and either callback then shows a toast and lowers loading again.
 * On success it also posts a SpaceEvent with code 1 on the default EventBus.
 */
package com.sensetime.aid.space.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.library.bean.space.SpaceAddPara;
import com.sensetime.aid.library.bean.space.SpaceAddResponse;

import api.SpaceApi;

import event.SpaceEvent;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class SpaceAddViewModel extends BaseViewModel {
    public String tag = SpaceAddViewModel.class.getSimpleName();
    public OrgBean org;
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    @SuppressLint("CheckResult")
    public void addSpace(String spaceName) {
        loading.postValue(true);
        SpaceAddPara para = new SpaceAddPara();
        para.setName(spaceName);
        para.setBg_url("");
        // org must be set before addSpace runs, because its org_id becomes the new space's parent
        // space id.
        para.setParent_space_id(org.org_id);
        SpaceApi.addSpace(para)
                .subscribe(this::onAddSuccess, this::onAddError);
    }

    private void onAddSuccess(SpaceAddResponse rsp) {
        ToastUtils.showToast("添加空间成功");
        EventBus.getDefault().post(new SpaceEvent(1));
        // loading is cleared last on both the success and the error path, so it stays true until
        // the request has ended.
        loading.postValue(false);
    }

    private void onAddError(Throwable e) {
        ToastUtils.showError(e);
        loading.postValue(false);
    }
}
