/*
 * Holds the payload of a response about opening an order for one device: the device id, name and
 * address, open and pay states, and two int time values. It carries its own code, msg and data
 * fields rather than extending BaseResponse. Datadata is a flat holder whose setters store values
 * as given.
 */
package com.sensetime.aid.library.bean.setting;

import java.io.Serializable;

public class ResponseOrderOpenBean implements Serializable {

  private int code;
  private Datadata data;
  private String msg;

  public int getCode() {
    return code;
  }

  public Datadata getData() {
    return data;
  }

  public String getMsg() {
    return msg;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setData(Datadata data) {
    this.data = data;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public static class Datadata implements Serializable {

    /**
     * deadline and ttl are int, so they can reach at most 2147483647, unlike the long fields of
     * the same names in ResponseOrderBean. An unset value reads as 0.
     */
    private int deadline;
    private String device_id;
    private String device_name;
    private String device_url;
    /**
     * open_state and pay_state are separate ints, and nothing here ties one to the other.
     */
    private int open_state;
    private int pay_state;
    private int ttl;

    public int getDeadline() {
      return deadline;
    }

    public String getDevice_id() {
      return device_id;
    }

    public String getDevice_name() {
      return device_name;
    }

    public String getDevice_url() {
      return device_url;
    }

    public int getOpen_state() {
      return open_state;
    }

    public int getPay_state() {
      return pay_state;
    }

    public int getTtl() {
      return ttl;
    }

    public void setDeadline(int deadline) {
      this.deadline = deadline;
    }

    public void setDevice_id(String device_id) {
      this.device_id = device_id;
    }

    public void setDevice_name(String device_name) {
      this.device_name = device_name;
    }

    public void setDevice_url(String device_url) {
      this.device_url = device_url;
    }

    public void setOpen_state(int open_state) {
      this.open_state = open_state;
    }

    public void setPay_state(int pay_state) {
      this.pay_state = pay_state;
    }

    public void setTtl(int ttl) {
      this.ttl = ttl;
    }
  }
}
