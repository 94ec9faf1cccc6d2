/*
 * Fetches a session token for the current space on a background thread and writes it into the
 * shared DeviceSettings wifiInfo. That object's string form is what the QR code page encodes.
 * readyMode carries the mode that GuideReadyFragment observes, and openUdid is filled in by that
 * fragment.
 */
package com.sensetime.aid.device.guide;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.device.storage.DeviceSettings;
import app.util2.ThreadUtils;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.iot.GetSessionTokenPara;
import com.sensetime.aid.library.bean.iot.GetSessionTokenRsp;

import api.ApiClient;

import device.DeviceManager;

import java.util.Date;

import retrofit2.Response;

import user.UserManager;

public class GuideReadyViewModel extends BaseViewModel {
    public MutableLiveData<Integer> readyMode = new MutableLiveData<>();
    public String openUdid = "";

    public static void handleSessionToken(Response rsp) {
        GetSessionTokenRsp rsp1 = (GetSessionTokenRsp) rsp.body();
        // A missing body or data leaves the previous sessionToken unchanged.
        if (rsp1 != null && rsp1.data != null) {
            DeviceSettings.getInstance().wifiInfo.sessionToken = rsp1.data.session_token;
        }
    }

    private void requestSessionToken() {
        GetSessionTokenPara sti = new GetSessionTokenPara();
        // The caller checks that currentSpace is non-null with a non-empty space_id before
        // starting this request.
        sti.space_id = DeviceManager.getInstance().currentSpace.space_id;
        // Milliseconds since the epoch, as a decimal string.
        sti.time_stamp = new Date().getTime() + "";
        // Falls back to the logged-in user's id while openUdid is still the initial empty string.
        if (TextUtils.isEmpty(openUdid)) {
            sti.open_udid = UserManager.getInstance().getUser().getUser_id();
        } else {
            sti.open_udid = openUdid;
        }
        // Both handlers are static and the returned subscription is not kept, so the request
        // cannot be cancelled from here.
        ApiClient.getSessionToken(sti)
                .subscribe(GuideReadyViewModel::handleSessionToken, GuideReadyViewModel::logSessionError);
    }

    // A failed request is ignored.
    public static void logSessionError(Throwable throwable) {
    }

    @SuppressLint("CheckResult")
    public void fetchSessionToken() {
        // Runs the request on the ThreadUtils executor instead of the calling thread.
        ThreadUtils.execute(this::requestSessionToken);
    }

}
