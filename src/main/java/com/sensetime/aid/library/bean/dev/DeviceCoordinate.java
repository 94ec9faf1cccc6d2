/*
 * Fastjson bean for a point whose x and y are read from and written to JSON keys of the same names
 * as plain ints.
 */
package com.sensetime.aid.library.bean.dev;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 方向顶点: a point in whole pixels of the picture.
 */
public class DeviceCoordinate implements Serializable {
    @JSONField(name = "x")
    public int x;
    @JSONField(name = "y")
    public int y;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}
