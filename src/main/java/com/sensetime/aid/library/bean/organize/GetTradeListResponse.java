/*
 * Response envelope for the trade list; data carries a TradeListData, which in turn holds the
 * TradeBean entries.
 */
package com.sensetime.aid.library.bean.organize;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

public final class GetTradeListResponse extends BaseResponse {
    @JSONField(name = "data")
    public TradeListData data;

    public TradeListData getData() {
        return data;
    }

    public void setData(TradeListData data) {
        this.data = data;
    }
}
