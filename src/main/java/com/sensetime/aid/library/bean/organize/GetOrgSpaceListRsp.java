/*
 * Response envelope for an organization's space list; the payload is a SpaceListData read from the
 * JSON key data.
 */
package com.sensetime.aid.library.bean.organize;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.library.bean.space.SpaceListData;

public final class GetOrgSpaceListRsp extends BaseResponse {
    @JSONField(name = "data")
    public SpaceListData data;

    public SpaceListData getData() {
        return data;
    }

    public void setData(SpaceListData data) {
        this.data = data;
    }
}
