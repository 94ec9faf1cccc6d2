/*
 * Adds a DeviceAiSetting payload, reached as data through its getter and setter, to whatever
 * fields BaseResponse already carries.
 */
package com.sensetime.aid.library.bean.dev.response;

import com.sensetime.aid.library.bean.dev.DeviceAiSetting;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

public class DeviceAIScheduleListResponseBean  extends BaseResponse {

    private DeviceAiSetting data;

    public DeviceAiSetting getData() {
        return data;
    }

    public void setData(DeviceAiSetting data) {
        this.data = data;
    }
}
