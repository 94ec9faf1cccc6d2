/*
 * Request body carrying a list of space ids, written under the same key whether fastjson or Gson
 * serializes it.
 */
package com.sensetime.aid.library.bean.space;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能: 空间 ID 列表参数
 */
public final class SpaceIdListPara implements Serializable {

    /**
     * The Java field is named space_id, but both annotations send it as "space_list", so renaming
     * the field leaves the wire key unchanged.
     */
    @JSONField(name = "space_list")
    @SerializedName("space_list")
    public ArrayList<String> space_id;

    public ArrayList<String> getSpace_id() {
        return space_id;
    }

    public void setSpace_id(ArrayList<String> space_id) {
        this.space_id = space_id;
    }

    @Override
    public String toString() {
        return "SpaceIdListPara{" +
                "space_id=" + space_id +
                '}';
    }
}
