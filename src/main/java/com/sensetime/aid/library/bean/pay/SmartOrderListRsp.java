/*
 * Response for the smart order list call: the BaseResponse fields plus the payload under the data
 * key, which stays null when that key is absent.
 */
package com.sensetime.aid.library.bean.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

public final class SmartOrderListRsp extends BaseResponse {

    @JSONField(name = "data")
    public SmartOrderListData data;

    public SmartOrderListData getData() {
        return data;
    }

    public void setData(SmartOrderListData data) {
        this.data = data;
    }
}
