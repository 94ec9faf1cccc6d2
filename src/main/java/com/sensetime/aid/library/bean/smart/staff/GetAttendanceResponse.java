/*
 * Inherits code and msg from BaseResponse and adds an AttendanceData read from the data key, which
 * is null when the key is missing.
 */
package com.sensetime.aid.library.bean.smart.staff;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

/**
 * 考勤统计, under "data".
 */
public class GetAttendanceResponse extends BaseResponse {

    @JSONField(name = "data")
    public AttendanceData data;

    public AttendanceData getData() {
        return data;
    }

    public void setData(AttendanceData data) {
        this.data = data;
    }
}
