/*
 * Inherits code and msg from BaseResponse and binds data to GetAllBalanceData, whose list may
 * itself be null, so both levels can be missing.
 */
package com.sensetime.aid.library.bean.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

/**
 * 余额列表: one page of balances under "data".
 */
public class GetAllBalanceRsp extends BaseResponse {

    @JSONField(name = "data")
    public GetAllBalanceData data;

    public GetAllBalanceData getData() {
        return data;
    }

    public void setData(GetAllBalanceData data) {
        this.data = data;
    }
}
