/*
 * Response wrapper that adds a MsgConfigData payload, read from the data key, to the fields
 * inherited from BaseResponse.
 */
package com.sensetime.aid.library.bean.msg;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

public final class MsgConfigRsp extends BaseResponse {

    @JSONField(name = "data")
    public MsgConfigData data;

    public MsgConfigData getData() {
        return data;
    }

    public void setData(MsgConfigData data) {
        this.data = data;
    }

}
