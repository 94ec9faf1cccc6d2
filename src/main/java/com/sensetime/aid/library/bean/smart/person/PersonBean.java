/*
 * One entry of PersonData's group_persons list: fastjson maps the "status", "verify_text" and
 * "person" keys onto these fields, and the nested "person" object becomes a PersonItem.
 */
package com.sensetime.aid.library.bean.smart.person;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

public class PersonBean extends BaseData {
    @Override
    public String toString() {
        return "PersonBean{" +
                "status=" + status +
                ", verify_text='" + verify_text + '\'' +
                ", person=" + person +
                '}';
    }

    /**
     * Primitive int, so it stays 0 when the JSON has no "status" key; 0 and absent cannot be told
     * apart.
     */
    @JSONField(name = "status")
    private int status;
    @JSONField(name = "verify_text")
    private String verify_text;
    /**
     * Null when the key is absent, so callers of getPerson() need to check before reading the
     * item.
     */
    @JSONField(name = "person")
    private PersonItem person;

    public PersonItem getPerson() {
        return person;
    }

    public int getStatus() {
        return status;
    }

    public String getVerify_text() {
        return verify_text;
    }

    public void setPerson(PersonItem person) {
        this.person = person;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVerify_text(String verify_text) {
        this.verify_text = verify_text;
    }
}
