/*
 * Response that adds one data object to BaseResponse; fastjson fills it from the JSON key data as
 * a TokenData holding the token pair.
 */
package com.sensetime.aid.library.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

/**
 * @描述: 返回信息
 */
public final class ResultTokenRsp extends BaseResponse
{
    @JSONField(name = "data")
    public TokenData data;

    public TokenData getData()
    {
        return data;
    }

    public void setData(TokenData data)
    {
        this.data = data;
    }
}
