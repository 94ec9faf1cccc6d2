/*
 * Response envelope for one organization's details; data holds the full OrgBean.
 */
package com.sensetime.aid.library.bean.organize;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

public class OrgInfoResponse extends BaseResponse {
    @JSONField(name = "data")
    public OrgBean data;

    public OrgBean getData() {
        return data;
    }

    public void setData(OrgBean data) {
        this.data = data;
    }
}
