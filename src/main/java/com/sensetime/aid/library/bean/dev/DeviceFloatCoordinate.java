package com.sensetime.aid.library.bean.dev;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 区域顶点: a point as fractions (0..1) of the picture's width and height.
 */
public class DeviceFloatCoordinate implements Serializable {
    @JSONField(name = "x")
    public float x;
    @JSONField(name = "y")
    public float y;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
