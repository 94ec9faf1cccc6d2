package com.sensetime.aid.library.bean.smart.space;

import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

/**
 * 组织信息: the organisation with its spaces and each space's devices.
 */
public class GetSpaceDevListResponse extends BaseResponse {
    private OrgBean data;

    public OrgBean getData() {
        return data;
    }

    public void setData(OrgBean data) {
        this.data = data;
    }
}
