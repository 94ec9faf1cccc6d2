/*
 * Holds the payload of a response that lists algorithms in three groups, plus a count for two of
 * the groups and a separate cloud count. ResponseMoreAlgoBean adds one data field on top of
 * BaseResponse. Datadata carries the grouped lists and totals, and each Listdata entry in them may
 * carry its own list of SubAlgoListdata items. Every setter stores its value as given, with no
 * checks, so a list that is never set stays null and a number that is never set reads as 0.
 */
package com.sensetime.aid.library.bean.setting;

import com.sensetime.aid.library.bean.smart.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ResponseMoreAlgoBean extends BaseResponse {

  /**
   * Null until setData is called, so callers must check it before reaching any of the nested
   * lists.
   */
  private Datadata data;

  public Datadata getData() {
    return data;
  }

  public void setData(Datadata data) {
    this.data = data;
  }

  /**
   * Nothing here keeps a total in step with its list: iapp_total is not tied to iapp_list.size(),
   * sense_total is not tied to sense_list.size(), and manual_list has no total at all.
   */
  public static class Datadata implements Serializable {

    /**
     * cloud_total has no list of its own in this class, so it is only a count.
     */
    private int cloud_total;
    private List<Listdata> iapp_list;
    private int iapp_total;
    private List<Listdata> manual_list;
    private List<Listdata> sense_list;
    private int sense_total;

    public int getCloud_total() {
      return cloud_total;
    }

    public List<Listdata> getIapp_list() {
      return iapp_list;
    }

    public int getIapp_total() {
      return iapp_total;
    }

    public List<Listdata> getManual_list() {
      return manual_list;
    }

    public List<Listdata> getSense_list() {
      return sense_list;
    }

    public int getSense_total() {
      return sense_total;
    }

    public void setCloud_total(int cloud_total) {
      this.cloud_total = cloud_total;
    }

    public void setIapp_list(List<Listdata> iapp_list) {
      this.iapp_list = iapp_list;
    }

    public void setIapp_total(int iapp_total) {
      this.iapp_total = iapp_total;
    }

    public void setManual_list(List<Listdata> manual_list) {
      this.manual_list = manual_list;
    }

    public void setSense_list(List<Listdata> sense_list) {
      this.sense_list = sense_list;
    }

    public void setSense_total(int sense_total) {
      this.sense_total = sense_total;
    }

    /**
     * One entry in any of iapp_list, manual_list or sense_list. The same type serves all three
     * groups, so the group an entry belongs to is known only from which list holds it.
     */
    public static class Listdata implements Serializable {

      private int cmind_id;
      private String cmind_name;
      private int cmind_type;
      private int conf_status;
      /**
       * create_time and expire_time are int, so they can reach at most 2147483647. The long
       * ota_update_time in ResponseOTAInfoBean has a much wider range.
       */
      private int create_time;
      private int expire_status;
      private int expire_time;
      private String expire_tips;
      private int remaining_days;//剩余有效期
      private int setup_status;//装机状态
      private String sku_id;
      /**
       * SubAlgoListdata is declared beside Listdata inside Datadata, not inside Listdata, so
       * outside code names it ResponseMoreAlgoBean.Datadata.SubAlgoListdata.
       */
      private List<SubAlgoListdata> sub_algo_list;
      private String summary;
      private int template_type;

      public int getCmind_id() {
        return cmind_id;
      }

      public String getCmind_name() {
        return cmind_name;
      }

      public int getCmind_type() {
        return cmind_type;
      }

      public int getConf_status() {
        return conf_status;
      }

      public int getCreate_time() {
        return create_time;
      }

      public int getExpire_status() {
        return expire_status;
      }

      public int getExpire_time() {
        return expire_time;
      }

      public String getExpire_tips() {
        return expire_tips;
      }

      public int getRemaining_days() {
        return remaining_days;
      }

      public int getSetup_status() {
        return setup_status;
      }

      public String getSku_id() {
        return sku_id;
      }

      public List<SubAlgoListdata> getSub_algo_list() {
        return sub_algo_list;
      }

      public String getSummary() {
        return summary;
      }

      public int getTemplate_type() {
        return template_type;
      }

      public void setCmind_id(int cmind_id) {
        this.cmind_id = cmind_id;
      }

      public void setCmind_name(String cmind_name) {
        this.cmind_name = cmind_name;
      }

      public void setCmind_type(int cmind_type) {
        this.cmind_type = cmind_type;
      }

      public void setConf_status(int conf_status) {
        this.conf_status = conf_status;
      }

      public void setCreate_time(int create_time) {
        this.create_time = create_time;
      }

      public void setExpire_status(int expire_status) {
        this.expire_status = expire_status;
      }

      public void setExpire_time(int expire_time) {
        this.expire_time = expire_time;
      }

      public void setExpire_tips(String expire_tips) {
        this.expire_tips = expire_tips;
      }

      public void setRemaining_days(int remaining_days) {
        this.remaining_days = remaining_days;
      }

      public void setSetup_status(int setup_status) {
        this.setup_status = setup_status;
      }

      public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
      }

      public void setSub_algo_list(List<SubAlgoListdata> sub_algo_list) {
        this.sub_algo_list = sub_algo_list;
      }

      public void setSummary(String summary) {
        this.summary = summary;
      }

      public void setTemplate_type(int template_type) {
        this.template_type = template_type;
      }
    }

    /**
     * Its conf_status is stored apart from the conf_status of the Listdata entry that holds it, so
     * the two values may differ.
     */
    public static class SubAlgoListdata implements Serializable {

      private String algo_name;
      private int algo_type;
      private int conf_status;

      public String getAlgo_name() {
        return algo_name;
      }

      public int getAlgo_type() {
        return algo_type;
      }

      public int getConf_status() {
        return conf_status;
      }

      public void setAlgo_name(String algo_name) {
        this.algo_name = algo_name;
      }

      public void setAlgo_type(int algo_type) {
        this.algo_type = algo_type;
      }

      public void setConf_status(int conf_status) {
        this.conf_status = conf_status;
      }
    }
  }
}
