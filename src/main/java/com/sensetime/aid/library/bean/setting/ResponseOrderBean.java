/*
 * Holds the payload of a response that lists orders, each with a goods name, an icon address, an
 * order id, int flags and two long time values. Unlike the beans that extend BaseResponse, it
 * declares its own code, msg and data fields and implements Serializable directly. Datadata wraps
 * one list of Listdata entries, and every setter stores its value as given.
 */
package com.sensetime.aid.library.bean.setting;

import java.io.Serializable;
import java.util.List;

public class ResponseOrderBean implements Serializable {

  /**
   * An int that defaults to 0 when never set, so an unset code cannot be told apart from a
   * response whose code is 0.
   */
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
     * Null until setList is called, so callers that iterate it must tell a missing list from an
     * empty one.
     */
    private List<Listdata> list;

    public List<Listdata> getList() {
      return list;
    }

    public void setList(List<Listdata> list) {
      this.list = list;
    }

    public static class Listdata implements Serializable {

      /**
       * deadline and ttl are long here, whereas ResponseOrderOpenBean declares its fields of the
       * same names as int.
       */
      private long deadline;
      private String goods_name;
      private String icon_url;
      private int is_system;
      private int open_states;
      private String order_id;
      private int record_type;
      private long ttl;

      public long getDeadline() {
        return deadline;
      }

      public String getGoods_name() {
        return goods_name;
      }

      public String getIcon_url() {
        return icon_url;
      }

      public int getIs_system() {
        return is_system;
      }

      public int getOpen_states() {
        return open_states;
      }

      public String getOrder_id() {
        return order_id;
      }

      public int getRecord_type() {
        return record_type;
      }

      public long getTtl() {
        return ttl;
      }

      public void setDeadline(long deadline) {
        this.deadline = deadline;
      }

      public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
      }

      public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
      }

      public void setIs_system(int is_system) {
        this.is_system = is_system;
      }

      public void setOpen_states(int open_states) {
        this.open_states = open_states;
      }

      public void setOrder_id(String order_id) {
        this.order_id = order_id;
      }

      public void setRecord_type(int record_type) {
        this.record_type = record_type;
      }

      public void setTtl(long ttl) {
        this.ttl = ttl;
      }
    }
  }
}
