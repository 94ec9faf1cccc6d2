/*
 * Extends BaseResponse with a public data field, read from the JSON key data, that holds the
 * ForgotPwdCheckCodeData token payload. The field is null when that key is absent.
 */
package com.sensetime.aid.library.bean.login;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

public class ForgotPwdCheckCodeResponse extends BaseResponse {
    @JSONField(name = "data")
    public ForgotPwdCheckCodeData data;

    public ForgotPwdCheckCodeData getData() {
        return data;
    }

    public void setData(ForgotPwdCheckCodeData data) {
        this.data = data;
    }
}
