/*
 * Fastjson bean holding one resolution as a string rather than a number, so values compare with
 * equals; toString quotes the value and prints resolution='null' when it is unset.
 */
package com.sensetime.aid.library.bean.dev;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 设备支持的一种分辨率: "1440", "1080", "720" or "480".
 */
public final class ResolutionBar implements Serializable {
    @JSONField(name = "resolution")
    public String resolution;

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    @Override
    public String toString() {
        return "ResolutionBar{" +
                "resolution='" + resolution + '\'' +
                '}';
    }
}
