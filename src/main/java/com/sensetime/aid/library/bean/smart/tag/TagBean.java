/*
 * A single tag and three int flags for it (modifiable, deletable, default), each under the JSON
 * key of the same name. It implements Serializable directly instead of extending BaseData, so
 * instances can go through Java serialization on their own.
 */
package com.sensetime.aid.library.bean.smart.tag;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * @描述 返回标签的数据对象
 */
public class TagBean implements Serializable {

    @JSONField(name = "tag")
    private String tag;

    /**
     * These int flags default to 0 when their keys are missing from the JSON.
     */
    @JSONField(name = "tag_modifiable")
    private int tag_modifiable;

    @JSONField(name = "tag_deletable")
    private int tag_deletable;

    @JSONField(name = "tag_default")
    private int tag_default;

    /**
     * A public field with no JSON key annotation, starting at 2 for every new instance; toString
     * leaves it out.
     */
    public int layoutType = 2;

    public String getTag() {
        return tag;
    }

    public int getTag_default() {
        return tag_default;
    }

    public int getTag_deletable() {
        return tag_deletable;
    }

    public int getTag_modifiable() {
        return tag_modifiable;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTag_default(int tag_default) {
        this.tag_default = tag_default;
    }

    public void setTag_deletable(int tag_deletable) {
        this.tag_deletable = tag_deletable;
    }

    public void setTag_modifiable(int tag_modifiable) {
        this.tag_modifiable = tag_modifiable;
    }

    @Override
    public String toString() {
        return "TagBean{" +
                "tag='" + tag + '\'' +
                ", tag_modifiable=" + tag_modifiable +
                ", tag_deletable=" + tag_deletable +
                ", tag_default=" + tag_default +
                '}';
    }
}
