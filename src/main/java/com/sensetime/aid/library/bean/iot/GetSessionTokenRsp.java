/*
 * Inherits code and msg from BaseResponse and binds data to GetSessionTokenData, so the token is
 * reached as getData().getSession_token() once data is non-null.
 */
package com.sensetime.aid.library.bean.iot;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

/**
 * 配网用的 session token, under "data".
 */
public class GetSessionTokenRsp extends BaseResponse {

    @JSONField(name = "data")
    public GetSessionTokenData data;

    public GetSessionTokenData getData() {
        return data;
    }

    public void setData(GetSessionTokenData data) {
        this.data = data;
    }
}
