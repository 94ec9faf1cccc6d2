/*
 * Request parameters that look up one manager of one organization: org_id names the organization
 * and manager_user_id the manager. fastjson writes the fields under those keys, and the call's
 * answer arrives as GetManagerInfoRsp.
 */
package com.sensetime.aid.library.bean.organize;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class GetManagerInfoPara implements Serializable {
    @JSONField(name = "org_id")
    public String org_id;

    @JSONField(name = "manager_user_id")
    public String manager_user_id;

    public String getManager_user_id() {
        return manager_user_id;
    }

    public String getOrg_id() {
        return org_id;
    }

    public void setManager_user_id(String manager_user_id) {
        this.manager_user_id = manager_user_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    @Override
    public String toString() {
        return "ManagerUpdataPara{" +
                "org_id='" + org_id + '\'' +
                ", manager_user_id='" + manager_user_id + '\'' +
                '}';
    }
}
