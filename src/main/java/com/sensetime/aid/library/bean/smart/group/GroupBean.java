/*
 * Holds one group record that fastjson maps from snake_case JSON keys via @JSONField, with a plain
 * getter and setter per field. It implements Serializable itself rather than extending BaseData
 * like the device beans. The int fields are stored as received, and only group_default is
 * interpreted, by isDefaultGroup; the others are left for callers to read. Its tags arrive as an
 * ArrayList of TagBean that the bean holds by reference.
 */
package com.sensetime.aid.library.bean.smart.group;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.tag.TagBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * группа
 */
public class GroupBean implements Serializable {


    @JSONField(name = "group_id")
    private String group_id;
    @JSONField(name = "group_name")
    private String group_name;
    /**
     * isDefaultGroup compares this with 3; a missing key leaves it at 0, which counts as not
     * default.
     */
    @JSONField(name = "group_default")
    private int    group_default;
    /**
     * This and the following int fields up to group_link_device_readable have no logic here; a
     * missing key leaves 0, so callers testing them see 0 both for an absent key and for an
     * explicit zero.
     */
    @JSONField(name = "group_name_modifiable")
    private int    group_name_modifiable;
    @JSONField(name = "group_deletable")
    private int    group_deletable;
    @JSONField(name = "group_default_tag_deletable")
    private int    group_default_tag_deletable;
    @JSONField(name = "group_tag_addable")
    private int    group_tag_addable;
    @JSONField(name = "group_person_wxapp_addable")
    private int    group_person_wxapp_addable;
    @JSONField(name = "group_basic_readable")
    private int    group_basic_readable;
    @JSONField(name = "group_trajectory_readable")
    private int    group_trajectory_readable;
    @JSONField(name = "group_link_person_readable")
    private int    group_link_person_readable;
    @JSONField(name = "group_link_device_readable")
    private int    group_link_device_readable;
    /**
     * Both times are raw longs; no unit, time zone or conversion is applied in this class, and a
     * missing key leaves 0.
     */
    @JSONField(name = "create_time")
    private long   create_time;
    @JSONField(name = "update_time")
    private long   update_time;
    /**
     * Held as a long and set independently of the tag list or any other field, so nothing here
     * keeps it in step with another count.
     */
    @JSONField(name = "group_person_count")
    private long   group_person_count;
    /**
     * Declared as ArrayList rather than List, so setGroup_tag_list accepts only an ArrayList; it
     * stays null when the key is missing.
     */
    @JSONField(name = "group_tag_list")
    private ArrayList<TagBean> group_tag_list;

    public long getCreate_time() {
        return create_time;
    }

    public int getGroup_basic_readable() {
        return group_basic_readable;
    }

    public int getGroup_default() {
        return group_default;
    }

    public int getGroup_default_tag_deletable() {
        return group_default_tag_deletable;
    }

    public int getGroup_deletable() {
        return group_deletable;
    }

    public String getGroup_id() {
        return group_id;
    }

    public int getGroup_link_device_readable() {
        return group_link_device_readable;
    }

    public int getGroup_link_person_readable() {
        return group_link_person_readable;
    }

    public String getGroup_name() {
        return group_name;
    }

    public int getGroup_name_modifiable() {
        return group_name_modifiable;
    }

    public long getGroup_person_count() {
        return group_person_count;
    }

    public int getGroup_person_wxapp_addable() {
        return group_person_wxapp_addable;
    }

    public int getGroup_tag_addable() {
        return group_tag_addable;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing tags through the result
     * changes this bean.
     */
    public ArrayList<TagBean> getGroup_tag_list() {
        return group_tag_list;
    }

    public int getGroup_trajectory_readable() {
        return group_trajectory_readable;
    }

    public long getUpdate_time() {
        return update_time;
    }

    /**
     * True only when group_default equals 3: for example 3 gives true, while 0, 1 or 2 give false.
     */
    public boolean isDefaultGroup() {
        return group_default == 3;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setGroup_basic_readable(int group_basic_readable) {
        this.group_basic_readable = group_basic_readable;
    }

    public void setGroup_default(int group_default) {
        this.group_default = group_default;
    }

    public void setGroup_default_tag_deletable(int group_default_tag_deletable) {
        this.group_default_tag_deletable = group_default_tag_deletable;
    }

    public void setGroup_deletable(int group_deletable) {
        this.group_deletable = group_deletable;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_link_device_readable(int group_link_device_readable) {
        this.group_link_device_readable = group_link_device_readable;
    }

    public void setGroup_link_person_readable(int group_link_person_readable) {
        this.group_link_person_readable = group_link_person_readable;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setGroup_name_modifiable(int group_name_modifiable) {
        this.group_name_modifiable = group_name_modifiable;
    }

    public void setGroup_person_count(long group_person_count) {
        this.group_person_count = group_person_count;
    }

    public void setGroup_person_wxapp_addable(int group_person_wxapp_addable) {
        this.group_person_wxapp_addable = group_person_wxapp_addable;
    }

    public void setGroup_tag_addable(int group_tag_addable) {
        this.group_tag_addable = group_tag_addable;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setGroup_tag_list(ArrayList<TagBean> group_tag_list) {
        this.group_tag_list = group_tag_list;
    }

    public void setGroup_trajectory_readable(int group_trajectory_readable) {
        this.group_trajectory_readable = group_trajectory_readable;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    /**
     * Prints every field in declaration order; group_tag_list prints through ArrayList.toString,
     * which calls each TagBean's toString, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "GroupBean{" +
                "group_id='" + group_id + '\'' +
                ", group_name='" + group_name + '\'' +
                ", group_default=" + group_default +
                ", group_name_modifiable=" + group_name_modifiable +
                ", group_deletable=" + group_deletable +
                ", group_default_tag_deletable=" + group_default_tag_deletable +
                ", group_tag_addable=" + group_tag_addable +
                ", group_person_wxapp_addable=" + group_person_wxapp_addable +
                ", group_basic_readable=" + group_basic_readable +
                ", group_trajectory_readable=" + group_trajectory_readable +
                ", group_link_person_readable=" + group_link_person_readable +
                ", group_link_device_readable=" + group_link_device_readable +
                ", create_time=" + create_time +
                ", update_time=" + update_time +
                ", group_person_count=" + group_person_count +
                ", group_tag_list=" + group_tag_list +
                '}';
    }
}
