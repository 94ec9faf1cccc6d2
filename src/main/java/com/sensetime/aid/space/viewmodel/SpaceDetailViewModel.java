/*
 * Holds one space's details for a screen and sends that space's delete and rename requests.
 * applyDetail copies the device and manager lists into the instance lists. deleteSpace and
 * renameSpace build a request from the id in space and pass the result to static callbacks; these
 * show a toast and, on success, post a SpaceEvent on the default EventBus.
 */
package com.sensetime.aid.space.viewmodel;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.dev.DevBean;
import com.sensetime.aid.library.bean.space.SpaceBean;
import com.sensetime.aid.library.bean.space.SpaceModifyPara;
import com.sensetime.aid.library.bean.space.SpaceOneIdPara;
import com.sensetime.aid.library.bean.user.ManagerBean;

import api.SpaceApi;

import event.SpaceEvent;

import java.util.ArrayList;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class SpaceDetailViewModel extends BaseViewModel {
    public String tag = SpaceDetailViewModel.class.getSimpleName();
    public SpaceBean space;
    public ArrayList<DevBean> devices = new ArrayList<>();
    public String defaultName = "";
    public ArrayList<ManagerBean> managers = new ArrayList<>();


    public boolean dirty = false;

    /**
     * Each list is replaced only when the incoming list is non-null and non-empty. A null or empty
     * list leaves the previous contents in place, so a detail with no devices keeps the old
     * devices.
     */
    public void applyDetail(SpaceBean detail) {
        if (detail.getDevice_list() != null && detail.getDevice_list().size() > 0) {
            devices.clear();
            devices.addAll(detail.getDevice_list());
        }
        if (detail.getManager_list() != null && detail.getManager_list().size() > 0) {
            managers.clear();
            managers.addAll(detail.getManager_list());
        }
    }


    @SuppressLint("CheckResult")
    public void deleteSpace() {
        SpaceOneIdPara para = new SpaceOneIdPara();
        // space must be set before deleting or renaming, because its id is read here.
        para.setSpace_id(space.getSpace_id());
        SpaceApi.deleteSpace(para)
                .subscribe(SpaceDetailViewModel::onDeleteSuccess, SpaceDetailViewModel::onDeleteError);
    }

    /**
     * These callbacks are static and touch no view model state. Delete success posts code 2 and
     * rename success posts code 3.
     */
    public static void onDeleteSuccess(EmptyRsp rsp) {
        EventBus.getDefault().post(new SpaceEvent(2));
        ToastUtils.showToast("空间删除成功！");
    }

    public static void onDeleteError(Throwable e) {
        ToastUtils.showError(e);
    }

    @SuppressLint("CheckResult")
    public void renameSpace(String name) {
        // A null or empty name ends the call without sending any request.
        if (TextUtils.isEmpty(name)) return;
        SpaceModifyPara para = new SpaceModifyPara();
        para.setName(name);
        para.setSpace_id(space.getSpace_id());
        SpaceApi.modifySpace(para)
                .subscribe(SpaceDetailViewModel::onRenameSuccess, SpaceDetailViewModel::onRenameError);
    }


    public static void onRenameSuccess(EmptyRsp rsp) {
        EventBus.getDefault().post(new SpaceEvent(3));
        ToastUtils.showToast("空间名称修改成功");
    }

    public static void onRenameError(Throwable e) {
        ToastUtils.showError(e);
    }
}
