/*
 * Carries a product's display options: a default resolution string plus lists of ResolutionBar and
 * PictureBar entries, each bound to its JSON key. It is the nested product_support object of
 * ProductInfo and appears inside ProductInfo's toString.
 */
package com.sensetime.aid.library.bean.dev;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

public final class ProductSupport implements Serializable {

    /**
     * 默认分辨率
     */
    @JSONField(name = "default_resolution")
    public String default_resolution;

    /**
     * 美化列表（画质列表）
     */
    @JSONField(name = "picture_list")
    public ArrayList<PictureBar> picture_list;

    /**
     * 分辨率列表
     */
    @JSONField(name = "resolution_list")
    public ArrayList<ResolutionBar> resolution_list;

    /**
     * A null list prints as "null". default_resolution may be null.
     */
    @Override
    public String toString() {
        // ArrayList.toString wraps each element's own toString output in brackets, so an empty
        // list prints as [] and a missing one prints as null.
        return "ProductSupport{" +
                "default_resolution='" + default_resolution + '\'' +
                ", resolution_list=" + resolution_list +
                ", picture_list=" + picture_list +
                '}';
    }

    public String getDefault_resolution() {
        return default_resolution;
    }

    public ArrayList<PictureBar> getPicture_list() {
        return picture_list;
    }

    /**
     * Getters return the stored lists themselves, so adding to or removing from the result changes
     * this object.
     */
    public ArrayList<ResolutionBar> getResolution_list() {
        return resolution_list;
    }

    public void setDefault_resolution(String default_resolution) {
        this.default_resolution = default_resolution;
    }

    public void setPicture_list(ArrayList<PictureBar> picture_list) {
        this.picture_list = picture_list;
    }

    public void setResolution_list(ArrayList<ResolutionBar> resolution_list) {
        this.resolution_list = resolution_list;
    }
}
