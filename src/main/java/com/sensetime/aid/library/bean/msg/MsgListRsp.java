/*
 * Response wrapper that adds a MsgListData payload, read from the data key, to the fields
 * inherited from BaseResponse.
 */
package com.sensetime.aid.library.bean.msg;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

public final class MsgListRsp extends BaseResponse {

    @JSONField(name = "data")
    public MsgListData data;

    public MsgListData getData() {
        return data;
    }

    public void setData(MsgListData data) {
        this.data = data;
    }
}
