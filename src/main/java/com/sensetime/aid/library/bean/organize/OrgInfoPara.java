/*
 * Request parameters for reading one organization's details, which arrive in OrgInfoResponse.
 * Holds org_id and share_status under the same keys.
 */
package com.sensetime.aid.library.bean.organize;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class OrgInfoPara implements Serializable {
    @JSONField(name = "org_id")
    public String org_id;
    /**
     * Primitive int, so 0 is sent when it is never set; in OrgBean, 2 marks an invited
     * organization.
     */
    @JSONField(name = "share_status")
    public int share_status;

    public String getOrg_id() {
        return org_id;
    }

    public int getShare_status() {
        return share_status;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public void setShare_status(int share_status) {
        this.share_status = share_status;
    }

    @Override
    public String toString() {
        return "OrgInfoPara{" +
                "org_id='" + org_id + '\'' +
                ", share_status=" + share_status +
                '}';
    }
}
