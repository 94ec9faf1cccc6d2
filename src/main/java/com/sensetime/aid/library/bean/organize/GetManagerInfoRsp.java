/*
 * Response envelope for a manager lookup, with the BaseResponse fields plus one ManagerInfoData
 * under the JSON key data.
 */
package com.sensetime.aid.library.bean.organize;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

public class GetManagerInfoRsp extends BaseResponse {
    @JSONField(name = "data")
    public ManagerInfoData data;


    public ManagerInfoData getData() {
        return data;
    }

    public void setData(ManagerInfoData data) {
        this.data = data;
    }
}
