/*
 * Picks which legal page to show from an intent action and builds its full URL.
 */
package com.sensetime.aid.my.terms;

import android.text.TextUtils;

import app.api.AppConfig;

import com.sensetime.aid.library.BaseViewModel;

public class TermsServiceViewModel extends BaseViewModel {

    public String buildAgreementUrl(String action) {
        String url;
        // For example, "ACTION_APP_PRIVACY", null or "" give page=privacy, and any other action
        // gives page=protocol.
        if ("ACTION_APP_PRIVACY".equals(action) || TextUtils.isEmpty(action)) {
            url = "app-h5/legal?page=privacy&app_id=%s";
        } else {
            url = "app-h5/legal?page=protocol&app_id=%s";
        }
        return AppConfig.getBaseUrl() + String.format(url, AppConfig.getAppId());
    }

}
