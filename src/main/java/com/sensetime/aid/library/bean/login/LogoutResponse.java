package com.sensetime.aid.library.bean.login;

import com.sensetime.aid.library.bean.smart.base.BaseResponse;

/**
 * 退出登录的结果: only code and msg.
 */
public class LogoutResponse extends BaseResponse {
}
