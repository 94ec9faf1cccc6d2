/*
 * Request body that answers one invitation: invite_id picks the invitation and invite_status
 * carries the reply code. fastjson writes both under their snake_case keys.
 */
package com.sensetime.aid.library.bean.organize;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public final class ConfirmInviteMsgPara implements Serializable {
    @JSONField(name = "invite_id")
    public String invite_id;

    /**
     * Held as a primitive int, so a bean that is never set sends 0 rather than leaving the key
     * out.
     */
    @JSONField(name = "invite_status")
    public int invite_status;

    public String getInvite_id() {
        return invite_id;
    }

    public int getInvite_status() {
        return invite_status;
    }

    public void setInvite_id(String invite_id) {
        this.invite_id = invite_id;
    }

    public void setInvite_status(int invite_status) {
        this.invite_status = invite_status;
    }

    @Override
    public String toString() {
        // invite_status is an int and is printed bare, with no quotes, unlike the id.
        return "ConfirmInviteMsgPara{" +
                "invite_id='" + invite_id + '\'' +
                ", invite_status=" + invite_status +
                '}';
    }
}
