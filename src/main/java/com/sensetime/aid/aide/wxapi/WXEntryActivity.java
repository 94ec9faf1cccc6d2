/*
 * Receives WeChat SDK callbacks. Each time the activity is created, or relaunched with a new
 * intent, the intent is handed to the IWXAPI, which calls back onReq or onResp. Both callbacks log
 * the object as JSON and close the activity, so it never stays on screen.
 */
package com.sensetime.aid.aide.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util2.JsonUtils;
import app.util2.LogUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	public static String logTag = "WXEntryActivity";
	public IWXAPI wxApi;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
		try {
			Intent intent = getIntent();
			wxApi.handleIntent(intent, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see this launch rather than the
		// first one.
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		LogUtils.logInfo(logTag, JsonUtils.toJson(req));
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		LogUtils.logInfo(logTag, JsonUtils.toJson(resp));
		finish();
	}
}
