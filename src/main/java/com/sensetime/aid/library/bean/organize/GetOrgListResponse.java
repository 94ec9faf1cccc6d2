/*
 * Response envelope for the organization list, carrying an OrgListData in data.
 */
package com.sensetime.aid.library.bean.organize;

import com.sensetime.aid.library.bean.smart.base.BaseResponse;

public final class GetOrgListResponse extends BaseResponse {
    /**
     * Has no JSONField annotation, but fastjson takes the key from the field and getter name,
     * which is also data.
     */
    public OrgListData data;

    public OrgListData getData() {
        return data;
    }

    public void setData(OrgListData data) {
        this.data = data;
    }
}
