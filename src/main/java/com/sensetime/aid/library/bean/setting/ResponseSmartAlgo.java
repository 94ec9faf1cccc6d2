/*
 * Holds the payload of a response that describes named regions set up for one device and
 * algorithm. ResponseSmartAlgo adds one data field to BaseResponse. Datadata names the device, the
 * algorithm type and the service type, and holds a list of Listdata entries. Each entry carries a
 * list of region points, a list of direction points, a name, a reverse value and roi_id. Values
 * pass through the setters unchanged.
 */
package com.sensetime.aid.library.bean.setting;

import com.sensetime.aid.library.bean.dev.DeviceCoordinate;
import com.sensetime.aid.library.bean.dev.DeviceFloatCoordinate;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ResponseSmartAlgo extends BaseResponse {

  private Datadata data;

  public Datadata getData() {
    return data;
  }

  public void setData(Datadata data) {
    this.data = data;
  }

  public static class Datadata implements Serializable {

    private int algo_type;
    private String device_id;
    /**
     * Null until setList is called. Each entry describes one region for the device named in
     * device_id.
     */
    private List<Listdata> list;
    private int service_type;

    public int getAlgo_type() {
      return algo_type;
    }

    public String getDevice_id() {
      return device_id;
    }

    public List<Listdata> getList() {
      return list;
    }

    public int getService_type() {
      return service_type;
    }

    public void setAlgo_type(int algo_type) {
      this.algo_type = algo_type;
    }

    public void setDevice_id(String device_id) {
      this.device_id = device_id;
    }

    public void setList(List<Listdata> list) {
      this.list = list;
    }

    public void setService_type(int service_type) {
      this.service_type = service_type;
    }

    public static class Listdata implements Serializable {

      /**
       * direction holds DeviceCoordinate points while region holds DeviceFloatCoordinate points,
       * so one list cannot be assigned to the other without converting each point.
       */
      private List<DeviceCoordinate> direction;
      private String name;
      private List<DeviceFloatCoordinate> region;
      /**
       * Stored as an int with no range check; this class gives it no meaning.
       */
      private int reverse;
      private String roi_id;

      public List<DeviceCoordinate> getDirection() {
        return direction;
      }

      public String getName() {
        return name;
      }

      public List<DeviceFloatCoordinate> getRegion() {
        return region;
      }

      public int getReverse() {
        return reverse;
      }

      public String getRoi_id() {
        return roi_id;
      }

      public void setDirection(List<DeviceCoordinate> direction) {
        this.direction = direction;
      }

      public void setName(String name) {
        this.name = name;
      }

      public void setRegion(List<DeviceFloatCoordinate> region) {
        this.region = region;
      }

      public void setReverse(int reverse) {
        this.reverse = reverse;
      }

      public void setRoi_id(String roi_id) {
        this.roi_id = roi_id;
      }
    }
  }
}
