/*
 * Serializable request pairing a device, named by device_id and symphony_id, with a mobile number
 * and a check_code. Both are strings, so leading zeros in either are kept.
 */
package com.sensetime.aid.library.bean.setting;

import java.io.Serializable;

public class RequestContactBean implements Serializable {

    /**
     * device_id : 1111
     * check_code : 1234
     */

    private String device_id;
    private String symphony_id;
    /**
     * mobile is not in the sample above; it is stored as given, with no format check.
     */
    private String mobile;
    private String check_code;

    public String getCheck_code() {
        return check_code;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSymphony_id() {
        return symphony_id;
    }

    public void setCheck_code(String check_code) {
        this.check_code = check_code;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSymphony_id(String symphony_id) {
        this.symphony_id = symphony_id;
    }
}
