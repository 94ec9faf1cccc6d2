/*
 * Filled by fastjson from the "person_info" object under PersonInfoData, with each field's
 * @JSONField key matching its own name. Scalars are ints and strings, while person_age and
 * group_tags arrive as JSON arrays that toString prints element by element.
 */
package com.sensetime.aid.library.bean.smart.person.info;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

import java.util.Arrays;

/**对应请求返回参数中的 person_info字段
 *
 */
public class PersonInfoBean extends BaseData {
    @Override
    public String toString() {
        // The two array fields go through Arrays.toString so they print their contents: for
        // example, a person_age of {20, 30} becomes "[20, 30]" instead of the array's type and
        // hash. A null array prints "null".
        return "PersonInfoBean{" +
                "person_type=" + person_type +
                ", person_id='" + person_id + '\'' +
                ", person_name='" + person_name + '\'' +
                ", person_avatar='" + person_avatar + '\'' +
                ", person_image_id='" + person_image_id + '\'' +
                ", white_attr=" + white_attr +
                ", person_age=" + Arrays.toString(person_age) +
                ", group_name='" + group_name + '\'' +
                ", group_tags=" + Arrays.toString(group_tags) +
                '}';
    }

    @JSONField(name = "person_type")
    private int person_type;
    @JSONField(name = "person_id")
    private String person_id;
    @JSONField(name = "person_name")
    private String person_name;
    @JSONField(name = "person_avatar")
    private String person_avatar;
    @JSONField(name = "person_image_id")
    private String person_image_id;
    /**
     * Primitive int like person_type, so a missing key reads as 0.
     */
    @JSONField(name = "white_attr")
    private int white_attr;
    /**
     * Unlike the single int person_age in RelPersonItem, this is an array. Its length is not
     * checked here, and it can be empty or null.
     */
    @JSONField(name = "person_age")
    private int[] person_age;
    @JSONField(name = "group_name")
    private String group_name;
    @JSONField(name = "group_tags")
    private String[] group_tags;

    public String getGroup_name() {
        return group_name;
    }

    /**
     * Returns the stored array itself, so writes into it change this bean; the same holds for
     * getPerson_age.
     */
    public String[] getGroup_tags() {
        return group_tags;
    }

    public int[] getPerson_age() {
        return person_age;
    }

    public String getPerson_avatar() {
        return person_avatar;
    }

    public String getPerson_id() {
        return person_id;
    }

    public String getPerson_image_id() {
        return person_image_id;
    }

    public String getPerson_name() {
        return person_name;
    }

    public int getPerson_type() {
        return person_type;
    }

    public int getWhite_attr() {
        return white_attr;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    /**
     * Stores the caller's array without copying, so later changes by the caller show through the
     * getter and in toString.
     */
    public void setGroup_tags(String[] group_tags) {
        this.group_tags = group_tags;
    }

    public void setPerson_age(int[] person_age) {
        this.person_age = person_age;
    }

    public void setPerson_avatar(String person_avatar) {
        this.person_avatar = person_avatar;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public void setPerson_image_id(String person_image_id) {
        this.person_image_id = person_image_id;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public void setPerson_type(int person_type) {
        this.person_type = person_type;
    }

    public void setWhite_attr(int white_attr) {
        this.white_attr = white_attr;
    }
}
