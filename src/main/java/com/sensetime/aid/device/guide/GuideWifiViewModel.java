/*
 * Holds the SSID, the password and the visibility flag edited by GuideWifiFragment. saveWifiInfo
 * copies the first two into the shared DeviceSettings wifiInfo, and isSsidValid rejects a null or
 * empty SSID.
 */
package com.sensetime.aid.device.guide;

import android.text.TextUtils;

import app.device.storage.DeviceSettings;

import com.sensetime.aid.library.BaseViewModel;

public class GuideWifiViewModel extends BaseViewModel {

    public String wifiSsid;
    public String wifiPassword;
    public boolean passwordVisible = false;

    public void saveWifiInfo() {
        DeviceSettings.getInstance().wifiInfo.ssid = wifiSsid;
        DeviceSettings.getInstance().wifiInfo.password = wifiPassword;
    }

    public boolean isSsidValid() {
        return !TextUtils.isEmpty(wifiSsid);
    }

}
