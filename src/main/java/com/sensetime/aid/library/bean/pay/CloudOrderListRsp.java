/*
 * Response for the cloud order list call: the BaseResponse fields plus the payload under the data
 * key, which stays null when that key is absent.
 */
package com.sensetime.aid.library.bean.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

public final class CloudOrderListRsp extends BaseResponse {

    @JSONField(name = "data")
    public CloudOrderListData data;

    public CloudOrderListData getData() {
        return data;
    }

    public void setData(CloudOrderListData data) {
        this.data = data;
    }
}
