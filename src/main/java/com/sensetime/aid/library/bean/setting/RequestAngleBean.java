/*
 * Serializable request that names a device by device_id and symphony_id and carries one int angle,
 * sampled as 20. The setter stores the angle as given, with no range check.
 */
package com.sensetime.aid.library.bean.setting;

import java.io.Serializable;

public class RequestAngleBean implements Serializable {

    /**
     * angle : 20
     */

    private String device_id;
    private String symphony_id;
    private int angle;

    public int getAngle() {
        return angle;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getSymphony_id() {
        return symphony_id;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setSymphony_id(String symphony_id) {
        this.symphony_id = symphony_id;
    }
}
