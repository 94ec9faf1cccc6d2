/*
 * Sends an accept or decline decision for an invitation and reports the outcome as a Boolean in
 * successLiveData. The request body is a JSON object with invite_id and invite_status, built from
 * a map with the shared Gson instance. A reply may carry a new token pair, which is then stored
 * through UserManager.
 */
package com.sensetime.aid.msg.viewmodel;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.login.RefreshTokenResponse;
import com.sensetime.aid.msg.api.MessageService;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import user.UserManager;
import toast.ToastUtils;
import app.util2.GsonHolder;

public class InviteMessageDetailViewModel extends BaseViewModel {
    public String tag = InviteMessageDetailViewModel.class.getSimpleName();

    public MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();

    @SuppressLint("CheckResult")
    public void updateInviteStatus(String inviteId, int inviteStatus) {
        // Capacity 2 fits the two keys; for example, inviteId "a1" with status 1 serialises to a
        // JSON object holding invite_id "a1" and invite_status 1. The null media type passed to
        // RequestBody.create means the body itself sets no Content-Type.
        Map<String, Object> map = new HashMap<>(2);
        map.put("invite_id", inviteId);
        map.put("invite_status", inviteStatus);
        MessageService.confirmInvite(RequestBody.create(null,
                GsonHolder.gson.toJson(map)))
                .subscribe(refreshTokenResponse -> handleRefreshToken(refreshTokenResponse)
                        , throwable -> handleRequestError(throwable));
    }

    private void handleRefreshToken(RefreshTokenResponse response) {
        // True is posted for every reply that reaches the success consumer, before the tokens are
        // examined.
        successLiveData.postValue(true);
        // Both the token and the refresh token must be non-empty; otherwise the stored pair is
        // left as it was.
        if (response.getData() != null && !TextUtils.isEmpty(response.getData().getToken()) && !TextUtils.isEmpty(response.getData().getRefresh_token())) {
            UserManager.getInstance().saveToken(response.getData().getToken(), response.getData().getRefresh_token());
        }
    }

    private void handleRequestError(Throwable throwable) {
        ToastUtils.showException(throwable);
        // Posting false after the toast lets the screen react to the failure.
        successLiveData.postValue(false);
    }
}
