/*
 * Final subclass of BaseResponse whose public data field, read from the JSON key data, carries the
 * PhoneLoginData with the tokens and the user info.
 */
package com.sensetime.aid.library.bean.login;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

public final class PhoneLoginResponse extends BaseResponse {
    @JSONField(name = "data")
    public PhoneLoginData data;

    public PhoneLoginData getData() {
        return data;
    }

    public void setData(PhoneLoginData data) {
        this.data = data;
    }
}
