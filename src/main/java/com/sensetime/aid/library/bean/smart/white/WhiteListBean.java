/*
 * One white-list entry as fastjson maps it. Each private field is bound to a snake_case JSON key
 * by its @JSONField name and is reached through the matching getter and setter. toString prints
 * every field and spells out the two arrays element by element.
 */
package com.sensetime.aid.library.bean.smart.white;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

import java.util.Arrays;

public class WhiteListBean extends BaseData {

    /**
     * A numeric code with no mapping defined here. When the key is missing from the JSON the field
     * keeps the Java default 0, which callers cannot tell apart from a real 0; the same holds for
     * white_attr.
     */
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
    @JSONField(name = "white_attr")
    private int white_attr;
    /**
     * Kept as a raw int array whose length and order come straight from the JSON; nothing here
     * checks how many elements arrive.
     */
    @JSONField(name = "person_age")
    private int[] person_age;
    @JSONField(name = "group_name")
    private String group_name;
    @JSONField(name = "group_tags")
    private String[] group_tags;
    @JSONField(name = "name")
    private String name;

    /**
     * Arrays.toString is used so the arrays print their elements, or "null" when unset, instead of
     * the default type-and-hash form of an array.
     */
    @Override
    public String toString() {
        return "WhiteListBean{" +
                "person_type=" + person_type +
                ", person_id='" + person_id + '\'' +
                ", person_name='" + person_name + '\'' +
                ", person_avatar='" + person_avatar + '\'' +
                ", person_image_id='" + person_image_id + '\'' +
                ", white_attr=" + white_attr +
                ", person_age=" + Arrays.toString(person_age) +
                ", group_name='" + group_name + '\'' +
                ", group_tags=" + Arrays.toString(group_tags) +
                ", name='" + name + '\'' +
                '}';
    }

    public String getGroup_name() {
        return group_name;
    }

    public String[] getGroup_tags() {
        return group_tags;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes this bean;
     * getGroup_tags behaves the same way.
     */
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

    public void setGroup_tags(String[] group_tags) {
        this.group_tags = group_tags;
    }

    public void setName(String name) {
        this.name = name;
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
