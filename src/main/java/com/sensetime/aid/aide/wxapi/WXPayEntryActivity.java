/*
 * Receives the WeChat pay result. The launching or new intent goes to the IWXAPI, which calls
 * onResp. For pay responses, the error code is mapped to a message resource and logged, and a
 * PayResultEvent is posted on the default EventBus carrying whether the code was 0. The activity
 * finishes after any request or response.
 */
package com.sensetime.aid.aide.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sensetime.aid.wechat.R;
import com.sensetime.aid.wechat.pay.bean.WechatPayResultBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util2.JsonUtils;
import app.util2.LogUtils;

import event.PayResultEvent;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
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
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only pay-type responses post an event; any other response type just closes the activity.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			LogUtils.logInfo("onResp", JsonUtils.toJson(this.toPayResult(resp)));
			EventBus.getDefault().post(new PayResultEvent(resp.errCode == 0));
		}
		finish();
	}

	/**
	 * Maps errCode to a string resource. ERR_COMM and any code not listed share the unknown
	 * message, so 0 is the only code that yields the success text.
	 */
	public WechatPayResultBean toPayResult(BaseResp resp){
		int strId;
		switch (resp.errCode){
			case BaseResp.ErrCode.ERR_COMM:
				strId = R.string.wechat_pay_unknown;
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				strId = R.string.wechat_pay_cancel;
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				strId = R.string.wechat_pay_deny;
				break;
			case BaseResp.ErrCode.ERR_UNSUPPORT:
				strId = R.string.wechat_pay_unsupported;
				break;
			case 0:
				strId = R.string.wechat_pay_success;
				break;
			default:
				strId = R.string.wechat_pay_unknown;
		}
		return new WechatPayResultBean(resp.errCode, strId);
	}

}
