/*
 * Reads the device's own line number for the login screen and caches it in LoginCache's phone
 * field, which the method also returns. Without phone permissions it shows a toast and returns
 * null, leaving the cache untouched. Otherwise it strips a country prefix resource and stores the
 * result, or an empty string when the platform gives none.
 */
package com.sensetime.aid.ui.login.viewmodel;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.yunzhulao.R;

import cache.LoginCache;

import app.util2.LogUtils;

import toast.ToastUtils;

public class LoginSelectorViewModel extends BaseViewModel {

    public static final String TAG = "LoginSelectorViewModel";
    public MutableLiveData<Integer> selectedTab = new MutableLiveData<>();
    public int selectorIndex = 0;

    /**
     * 获取手机号
     */
    public String getPhoneNumber(Context context) {
        // Both checks are joined with &&, so null comes back only when neither READ_PHONE_NUMBERS
        // nor READ_PHONE_STATE is granted; either one alone is enough to go on.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showToast(R.string.read_phone_need_permission);
            return null;
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String line1Number = telephonyManager.getLine1Number();
            if (!TextUtils.isEmpty(line1Number)) {
                // replace removes every occurrence of the chinese_phone_head string, not just a
                // leading one.
                if (line1Number.contains(context.getString(R.string.chinese_phone_head))) {
                    line1Number = line1Number.replace(context.getString(R.string.chinese_phone_head), "");
                }
                LoginCache.getInstance().phone = line1Number;
            } else {
                LoginCache.getInstance().phone = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.logInfo(TAG, "getPhoneNumber:" + LoginCache.getInstance().phone);
        return LoginCache.getInstance().phone;
    }
}
