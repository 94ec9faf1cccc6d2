/*
 * Request body for adding a space node: the parent space id, the new node's name and its
 * background URL, each sent under its snake_case key.
 */
package com.sensetime.aid.library.bean.space;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 功能: 新增空间节点
 */
public class SpaceAddPara implements Serializable {

    /**
     * The fields are public as well as having accessors, so callers may set them directly. Either
     * way fastjson writes the same keys.
     */
    @JSONField(name = "parent_space_id")
    public String parent_space_id;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "bg_url")
    public String bg_url;

    public String getBg_url() {
        return bg_url;
    }

    public String getName() {
        return name;
    }

    public String getParent_space_id() {
        return parent_space_id;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_space_id(String parent_space_id) {
        this.parent_space_id = parent_space_id;
    }

    @Override
    public String toString() {
        return "SpaceAddPara{" +
                "parent_space_id='" + parent_space_id + '\'' +
                ", name='" + name + '\'' +
                ", bg_url='" + bg_url + '\'' +
                '}';
    }
}
