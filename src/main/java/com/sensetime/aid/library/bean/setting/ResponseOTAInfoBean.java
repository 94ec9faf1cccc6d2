/*
 * Holds the payload of an over-the-air update response: package size, checksum, download address,
 * version strings, a release note and an optional task with start and end times.
 * ResponseOTAInfoBean adds one data field on top of BaseResponse. Datadata holds the update
 * details, with OtaTaskdata nested inside it. Values are stored as given, with no checks.
 */
package com.sensetime.aid.library.bean.setting;

import com.sensetime.aid.library.bean.smart.base.BaseResponse;

import java.io.Serializable;

public class ResponseOTAInfoBean extends BaseResponse {

  private Datadata data;

  public Datadata getData() {
    return data;
  }

  public void setData(Datadata data) {
    this.data = data;
  }

  public static class Datadata implements Serializable {

    /**
     * file_size and ota_update_time are long, but their setters take int. Through the setters,
     * neither can be given a value above 2147483647, so a 3,000,000,000-byte package size cannot
     * be stored that way.
     */
    private long file_size;
    private String md5;
    /**
     * Null unless setOta_task is called, so the two task times can only be read after a null
     * check.
     */
    private OtaTaskdata ota_task;
    private long ota_update_time;
    private String ota_version;
    private String release_note;
    private String software_version;
    private String url;

    public long getFile_size() {
      return file_size;
    }

    public String getMd5() {
      return md5;
    }

    public OtaTaskdata getOta_task() {
      return ota_task;
    }

    public long getOta_update_time() {
      return ota_update_time;
    }

    public String getOta_version() {
      return ota_version;
    }

    public String getRelease_note() {
      return release_note;
    }

    public String getSoftware_version() {
      return software_version;
    }

    public String getUrl() {
      return url;
    }

    public void setFile_size(int file_size) {
      this.file_size = file_size;
    }

    public void setMd5(String md5) {
      this.md5 = md5;
    }

    public void setOta_task(OtaTaskdata ota_task) {
      this.ota_task = ota_task;
    }

    public void setOta_update_time(int ota_update_time) {
      this.ota_update_time = ota_update_time;
    }

    public void setOta_version(String ota_version) {
      this.ota_version = ota_version;
    }

    public void setRelease_note(String release_note) {
      this.release_note = release_note;
    }

    public void setSoftware_version(String software_version) {
      this.software_version = software_version;
    }

    public void setUrl(String url) {
      this.url = url;
    }

    public static class OtaTaskdata implements Serializable {

      private long update_end_time;
      private long update_start_time;

      public long getUpdate_end_time() {
        return update_end_time;
      }

      public long getUpdate_start_time() {
        return update_start_time;
      }

      public void setUpdate_end_time(long update_end_time) {
        this.update_end_time = update_end_time;
      }

      public void setUpdate_start_time(long update_start_time) {
        this.update_start_time = update_start_time;
      }
    }
  }
}
