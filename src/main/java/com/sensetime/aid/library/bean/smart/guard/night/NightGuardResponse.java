/*
 * Adds one field to BaseResponse: the "data" key, parsed into NightGuardData, which stays null if
 * the reply has no such key.
 */
package com.sensetime.aid.library.bean.smart.guard.night;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

public class NightGuardResponse extends BaseResponse {

    @JSONField(name = "data")
    private NightGuardData data;

    public NightGuardData getData() {
        return data;
    }

    public void setData(NightGuardData data) {
        this.data = data;
    }
}
