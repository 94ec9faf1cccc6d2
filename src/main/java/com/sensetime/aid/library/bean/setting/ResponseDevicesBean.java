/*
 * Holds a device list response. Data carries device_list and device_total, and each entry holds a
 * device's ids, name, URL string, space, product code, software version and status ints. Each type
 * only stores and returns values through paired accessors, and each nested class implements
 * Serializable. Missing keys leave ints at 0 and strings and lists at null.
 */
package com.sensetime.aid.library.bean.setting;

import com.sensetime.aid.library.bean.smart.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the data payload on top of BaseResponse.
 */
public class ResponseDevicesBean extends BaseResponse {

    private Datadata data;

    public Datadata getData() {
        return data;
    }

    public void setData(Datadata data) {
        this.data = data;
    }

    public static class Datadata implements Serializable {

        /**
         * Null when absent; the getter returns this list itself, so edits through it change the
         * response.
         */
        private List<DeviceListdata> device_list;
        /**
         * Stored separately from device_list and not derived from it, so it may not equal
         * device_list.size(); iterate the list rather than counting to this total.
         */
        private int device_total;

        public List<DeviceListdata> getDevice_list() {
            return device_list;
        }

        public int getDevice_total() {
            return device_total;
        }

        public void setDevice_list(List<DeviceListdata> device_list) {
            this.device_list = device_list;
        }

        public void setDevice_total(int device_total) {
            this.device_total = device_total;
        }

        public static class DeviceListdata  implements Serializable {

            /**
             * Raw int code that is 0 when absent and never read by this class.
             */
            private int algo_support;
            private String device_id;
            private String device_name;
            /**
             * Kept as an unparsed String; no format is checked here.
             */
            private String device_url;
            /**
             * online_status and sleep_status are independent ints, so nothing stops both being set
             * at once, and each reads 0 when missing.
             */
            private int online_status;
            private String product_code;
            private int sleep_status;
            /**
             * Kept as a String, so comparing two versions with compareTo goes by characters:
             * "10.0" sorts before "9.0".
             */
            private String software_version;
            /**
             * space_id and space_name are stored separately, so nothing here keeps a name
             * consistent with its id.
             */
            private String space_id;
            private String space_name;
            private String symphony_id;

            public int getAlgo_support() {
                return algo_support;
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

            public int getOnline_status() {
                return online_status;
            }

            public String getProduct_code() {
                return product_code;
            }

            public int getSleep_status() {
                return sleep_status;
            }

            public String getSoftware_version() {
                return software_version;
            }

            public String getSpace_id() {
                return space_id;
            }

            public String getSpace_name() {
                return space_name;
            }

            public String getSymphony_id() {
                return symphony_id;
            }

            public void setAlgo_support(int algo_support) {
                this.algo_support = algo_support;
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

            public void setOnline_status(int online_status) {
                this.online_status = online_status;
            }

            public void setProduct_code(String product_code) {
                this.product_code = product_code;
            }

            public void setSleep_status(int sleep_status) {
                this.sleep_status = sleep_status;
            }

            public void setSoftware_version(String software_version) {
                this.software_version = software_version;
            }

            public void setSpace_id(String space_id) {
                this.space_id = space_id;
            }

            public void setSpace_name(String space_name) {
                this.space_name = space_name;
            }

            public void setSymphony_id(String symphony_id) {
                this.symphony_id = symphony_id;
            }
        }
    }
}
