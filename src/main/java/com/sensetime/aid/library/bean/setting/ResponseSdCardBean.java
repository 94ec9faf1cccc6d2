/*
 * Holds the payload of a storage-card status response: whether a card is present and its free and
 * total sizes, with its own code, msg and data fields.
 */
package com.sensetime.aid.library.bean.setting;

import java.io.Serializable;

public class ResponseSdCardBean implements Serializable {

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
     * Sizes are plain ints with no unit or check. If nothing is set, free_size and total_size both
     * read 0 and sd_card_exist reads false, which looks the same as a response reporting no card.
     */
    private int free_size;
    private boolean sd_card_exist;
    private int total_size;

    public int getFree_size() {
      return free_size;
    }

    public int getTotal_size() {
      return total_size;
    }

    public boolean isSd_card_exist() {
      return sd_card_exist;
    }

    public void setFree_size(int free_size) {
      this.free_size = free_size;
    }

    public void setSd_card_exist(boolean sd_card_exist) {
      this.sd_card_exist = sd_card_exist;
    }

    public void setTotal_size(int total_size) {
      this.total_size = total_size;
    }
  }
}
