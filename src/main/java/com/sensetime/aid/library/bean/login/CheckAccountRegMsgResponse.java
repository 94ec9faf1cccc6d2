/*
 * Extends BaseResponse and adds one payload, a CheckAccountRegMsgData read from the JSON key data.
 * The payload stays null when the reply has no data key.
 */
package com.sensetime.aid.library.bean.login;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

public class CheckAccountRegMsgResponse extends BaseResponse{
    @JSONField(name = "data")
    private CheckAccountRegMsgData data;

    public CheckAccountRegMsgData getData() {
        return data;
    }

    public void setData(CheckAccountRegMsgData data) {
        this.data = data;
    }
}
