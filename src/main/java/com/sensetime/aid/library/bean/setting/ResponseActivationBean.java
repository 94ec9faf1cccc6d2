/*
 * Models an activation response: an int code, a message and a Datadata body, as in the sample with
 * code 200 and msg Success. Datadata groups entries into three lists, iapp_list, cloud_list and
 * sense_list, each with its own total field. All three lists hold the same IappListdata type, with
 * a name, an icon URL and two int times. Readers call getData(), then a list getter, then the
 * entry getters, and each step can return null if that part was never filled.
 */
package com.sensetime.aid.library.bean.setting;

import java.io.Serializable;
import java.util.List;

public class ResponseActivationBean implements Serializable {

    /**
     * code : 200
     * data : {"iapp_total":1,"iapp_list":[{"expire_time":1541578400,"create_time":1533820800,"name":"fdfds"}],"cloud_total":0,"cloud_list":[],"sense_total":0,"sense_list":[]}
     * msg : Success
     */

    private int code;
    /**
     * data is null until setData runs, so getData() callers should check it before reading any
     * list.
     */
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
         * iapp_total : 1
         * iapp_list : [{"expire_time":1541578400,"create_time":1533820800,"name":"fdfds"}]
         * cloud_total : 0
         * cloud_list : []
         * sense_total : 0
         * sense_list : []
         */

        private int iapp_total;
        /**
         * The totals are stored values, not computed from list sizes. The sample shows iapp_total
         * 1 with one entry and cloud_total 0 with an empty list, and nothing here keeps each pair
         * in step.
         */
        private int cloud_total;
        private int sense_total;
        private List<IappListdata> iapp_list;
        /**
         * cloud_list and sense_list reuse IappListdata, so entries in every category expose the
         * same four getters.
         */
        private List<IappListdata> cloud_list;
        private List<IappListdata> sense_list;

        public List<IappListdata> getCloud_list() {
            return cloud_list;
        }

        public int getCloud_total() {
            return cloud_total;
        }

        public List<IappListdata> getIapp_list() {
            return iapp_list;
        }

        public int getIapp_total() {
            return iapp_total;
        }

        public List<IappListdata> getSense_list() {
            return sense_list;
        }

        public int getSense_total() {
            return sense_total;
        }

        public void setCloud_list(List<IappListdata> cloud_list) {
            this.cloud_list = cloud_list;
        }

        public void setCloud_total(int cloud_total) {
            this.cloud_total = cloud_total;
        }

        public void setIapp_list(List<IappListdata> iapp_list) {
            this.iapp_list = iapp_list;
        }

        public void setIapp_total(int iapp_total) {
            this.iapp_total = iapp_total;
        }

        public void setSense_list(List<IappListdata> sense_list) {
            this.sense_list = sense_list;
        }

        public void setSense_total(int sense_total) {
            this.sense_total = sense_total;
        }

        public static class IappListdata implements Serializable {
            /**
             * expire_time : 1541578400
             * create_time : 1533820800
             * name : fdfds
             */

            private String icon_url;
            /**
             * expire_time and create_time are ints, so each value must fit within 2147483647; the
             * sample values are below that.
             */
            private int expire_time;
            private int create_time;
            private String name;

            public int getCreate_time() {
                return create_time;
            }

            public int getExpire_time() {
                return expire_time;
            }

            /**
             * icon_url is absent from the sample, so it stays null unless something sets it.
             */
            public String getIcon_url() {
                return icon_url;
            }

            public String getName() {
                return name;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public void setExpire_time(int expire_time) {
                this.expire_time = expire_time;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
