/*
 * Holds five values, each tied by @JSONField to a JSON key of the same spelling, so fastjson can
 * read or write them as one object. The status and verify_text keys are the same as those used in
 * PersonBean and PersonItem.
 */
package com.sensetime.aid.library.bean.smart.person;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

public class VerifyParameter extends BaseData {
    @JSONField(name="group_id")
    private String group_id;
    @JSONField(name="person_id")
    private String person_id;
    /**
     * Primitive int, so when serialized an unset status is written as 0 rather than being left
     * out.
     */
    @JSONField(name="status")
    private int status;
    /**
     * Defaults to false until setThink_similar is called; its getter uses the get prefix rather
     * than is.
     */
    @JSONField(name="think_similar")
    private boolean think_similar;
    @JSONField(name="verify_text")
    private String verify_text;

    public String getGroup_id() {
        return group_id;
    }

    public String getPerson_id() {
        return person_id;
    }

    public int getStatus() {
        return status;
    }

    public boolean getThink_similar() {
        return think_similar;
    }

    public String getVerify_text() {
        return verify_text;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThink_similar(boolean think_similar) {
        this.think_similar = think_similar;
    }

    public void setVerify_text(String verify_text) {
        this.verify_text = verify_text;
    }

    @Override
    public String toString() {
        return "VerifyParameter{" +
                "group_id='" + group_id + '\'' +
                ", person_id='" + person_id + '\'' +
                ", status=" + status +
                ", think_similar=" + think_similar +
                ", verify_text='" + verify_text + '\'' +
                '}';
    }
}
