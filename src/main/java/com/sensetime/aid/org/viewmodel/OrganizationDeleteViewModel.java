/*
 * Deletes the organization held in org and reports through two LiveData: loading for progress and
 * deleteResult for the outcome. Any token pair in the response is saved, and IntPair(1) is posted
 * whenever a response arrives.
 */
package com.sensetime.aid.org.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.ResultTokenRsp;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.library.bean.organize.OrgOneIdPara;

import g4.ApiClient;

import org.greenrobot.eventbus.EventBus;

import user.UserManager;

import app.model.IntPair;

public class OrganizationDeleteViewModel extends BaseViewModel {

    public OrgBean org = new OrgBean();

    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> deleteResult  = new MutableLiveData<>();

    public void deleteOrg() {
        loading.postValue(true);
        OrgOneIdPara para = new OrgOneIdPara();
        para.setOrg_id(org.getOrg_id());
        ApiClient.deleteOrg(para).subscribe(this::onDeleteResponse, this::onDeleteError);
    }

    /**
     * The token save and the IntPair(1) post happen whatever rsp.code is; only deleteResult
     * reflects it. For example, code 0 posts true and any nonzero code posts false.
     */
    private void onDeleteResponse(ResultTokenRsp rsp) {
        if (rsp.data != null) {
            UserManager.getInstance().saveToken(rsp.data.getToken(), rsp.data.getRefresh_token());
        }

        EventBus.getDefault().post(new IntPair(1));

        loading.postValue(false);

        if (rsp.code != 0) {
            deleteResult.postValue(false);
        }else{
            deleteResult.postValue(true);
        }
    }

    /**
     * A failed request skips both the token save and the EventBus post, and shows no toast.
     * Observers learn of the failure only through deleteResult false.
     */
    private void onDeleteError(Throwable throwable) {
        loading.postValue(false);
        deleteResult.postValue(false);
    }
}
