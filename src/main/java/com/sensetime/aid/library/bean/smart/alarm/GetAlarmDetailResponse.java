/*
 * Wraps one AlarmDetailData under the JSON key data, alongside whatever fields BaseResponse
 * supplies.
 */
package com.sensetime.aid.library.bean.smart.alarm;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

public class GetAlarmDetailResponse extends BaseResponse {


    /**
     * Prints only data, whose text comes from the toString that AlarmDetailData inherits.
     */
    @Override
    public String toString() {
        return "GetAlarmDetailResponse{" +
                "data=" + data +
                '}';
    }

    @JSONField(name = "data")
    private AlarmDetailData data;

    public AlarmDetailData getData() {
        return data;
    }

    public void setData(AlarmDetailData data) {
        this.data = data;
    }
}
