/*
 * Request parameters naming one organization by org_id, together with a share_status code.
 * fastjson writes both under those keys.
 */
package com.sensetime.aid.library.bean.organize;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class OrgIdParameter implements Serializable {
    @JSONField(name = "org_id")
    public String org_id;

    /**
     * A primitive int, so an unset value goes out as 0. OrgBean.isInvited treats the code 2 as an
     * invited organization.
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

    /**
     * Prints share_status inside single quotes even though it is an int, for example
     * share_status='2'.
     */
    @Override
    public String toString() {
        return "OrgParameter{" +
                "org_id='" + org_id + '\'' +
                ", share_status='" + share_status + '\'' +
                '}';
    }
}
