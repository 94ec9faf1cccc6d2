/*
 * Request body for cancelling an organization member, naming the organization and the member's
 * phone number. fastjson writes it under the keys org_id and manager_phone_num. Both fields are
 * public and also have getters and setters, so either access path fills the same values.
 */
package com.sensetime.aid.library.bean.organize;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CancelMemberPara implements Serializable {
    @JSONField(name = "org_id")
    public String org_id;
    @JSONField(name = "manager_phone_num")
    public String manager_phone_num;

    public String getManager_phone_num() {
        return manager_phone_num;
    }

    public String getOrg_id() {
        return org_id;
    }

    public void setManager_phone_num(String manager_phone_num) {
        this.manager_phone_num = manager_phone_num;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    /**
     * Wraps each string field in single quotes, so an unset field prints as 'null' and an empty
     * one as ''.
     */
    @Override
    public String toString() {
        return "OrgInvitePara{" +
                "org_id='" + org_id + '\'' +
                ", manager_phone_num='" + manager_phone_num + '\'' +
                '}';
    }
}
