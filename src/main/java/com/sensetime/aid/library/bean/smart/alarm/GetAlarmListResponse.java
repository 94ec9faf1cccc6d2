/*
 * Inherits code and msg from BaseResponse and reads the data key into an AlarmData, leaving the
 * field null when the key is absent.
 */
package com.sensetime.aid.library.bean.smart.alarm;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

/**
 * 告警统计与事件列表, under "data".
 */
public class GetAlarmListResponse extends BaseResponse {

    @JSONField(name = "data")
    public AlarmData data;

    public AlarmData getData() {
        return data;
    }

    public void setData(AlarmData data) {
        this.data = data;
    }
}
