package com.sensetime.aid.library.bean.login;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.TokenData;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

/**
 * Reply of the token refresh: the new token and refresh token under "data".
 */
public class RefreshTokenResponse extends BaseResponse {
    @JSONField(name = "data")
    private TokenData data;

    public TokenData getData() {
        return data;
    }

    public void setData(TokenData data) {
        this.data = data;
    }
}
