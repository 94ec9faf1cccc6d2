/*
 * Holds the spaces of a list result under the key "space_list", each one a full SpaceBean. The
 * getter returns the stored ArrayList itself, which is null if the key was missing.
 */
package com.sensetime.aid.library.bean.space;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能: 空间列表数据
 */
public final class SpaceListData implements Serializable {

    @JSONField(name = "space_list")
    public ArrayList<SpaceBean> space_list;

    public ArrayList<SpaceBean> getSpace_list() {
        return space_list;
    }

    public void setSpace_list(ArrayList<SpaceBean> space_list) {
        this.space_list = space_list;
    }

    @Override
    public String toString() {
        return "SpaceListData{" +
                "space_list=" + space_list +
                '}';
    }
}
