/*
 * Serializable request naming a device by device_id and symphony_id, plus an int action that
 * chooses which storage to format.
 */
package com.sensetime.aid.library.bean.setting;

import java.io.Serializable;

public class RequestSDCardReset implements Serializable{

    /**
     * symphony_id :
     * action : 2
     */

    private String device_id;
    private String symphony_id;
    /**
     * 1 格式化内存卡  2 格式化eMMC
     */
    private int action;

    public int getAction() {
        return action;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getSymphony_id() {
        return symphony_id;
    }

    /**
     * The setter accepts any int, and the default of 0 matches neither code listed on the field.
     */
    public void setAction(int action) {
        this.action = action;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setSymphony_id(String symphony_id) {
        this.symphony_id = symphony_id;
    }


}
