/*
 * Person record nested in PersonBean under "person". Four fields carry @JSONField names; the other
 * five have none, so fastjson binds them by the property names derived from their setters, which
 * spell the same keys as the fields.
 */
package com.sensetime.aid.library.bean.smart.person;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

public class PersonItem extends BaseData {
    /**
     * No annotation: fastjson binds this through setPerson_image_big, which yields the key
     * "person_image_big"; renaming the setter would change the key.
     */
    private String person_image_big;
    @JSONField(name = "person_image_full_face")
    private String person_image_full_face;
    private String person_image_small;
    @JSONField(name = "person_name")
    private String person_name;
    /**
     * sex, status and age are primitives and read 0 when their keys are missing, so a real 0
     * cannot be told apart from an absent value.
     */
    private int sex;
    private int status;
    /**
     * Shares its name with the status and verify_text of the enclosing PersonBean; nothing here
     * copies one value into the other.
     */
    private String verify_text;
    @JSONField(name = "age")
    private int age;
    @JSONField(name = "person_id")
    private String person_id;


    public int getAge() {
        return age;
    }

    public String getPerson_id() {
        return person_id;
    }

    public String getPerson_image_big() {
        return person_image_big;
    }

    public String getPerson_image_full_face() {
        return person_image_full_face;
    }

    public String getPerson_image_small() {
        return person_image_small;
    }

    public String getPerson_name() {
        return person_name;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public String getVerify_text() {
        return verify_text;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public void setPerson_image_big(String person_image_big) {
        this.person_image_big = person_image_big;
    }

    public void setPerson_image_full_face(String person_image_full_face) {
        this.person_image_full_face = person_image_full_face;
    }

    public void setPerson_image_small(String person_image_small) {
        this.person_image_small = person_image_small;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVerify_text(String verify_text) {
        this.verify_text = verify_text;
    }
}
