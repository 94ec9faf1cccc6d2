/*
 * Response listing the user's valid packages: data holds one cloud-storage package record and a
 * list of other SKUs, each with a name, an icon URL and a deadline. The cloud record adds an order
 * ID, a goods name, remaining time, an open state, a record type and whether the system granted
 * it. All nested types are static and Serializable, and every field is reached through a getter
 * and setter pair.
 */
package com.sensetime.aid.library.bean.recordplay;

import java.io.Serializable;
import java.util.List;

/**
 * 有效套餐列表,返回参数
 */

public class ResponseUserEffective implements Serializable {

    /**
     * data : {"scloud":{"order_id":"1221345","goods_name":"","deadline":22,"ttl":22,"open_states":22,"icon_url":"","record_type":22,"is_system":22},"sku_list":[{"sku_id":"1221345","sku_name":"","icon_url":"","deadline":22}]}
     */

    private Datadata data;
    /**
     * msg is kept, but unlike ResponseRecordEventBean there is no code field to check.
     */
    private String msg;

    public Datadata getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(Datadata data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class Datadata implements Serializable{

        /**
         * scloud : {"order_id":"1221345","goods_name":"","deadline":22,"ttl":22,"open_states":22,"icon_url":"","record_type":22,"is_system":22}
         * sku_list : [{"sku_id":"1221345","sku_name":"","icon_url":"","deadline":22}]
         */

        private Sclouddata scloud;
        /**
         * scloud is a single object that stays null when absent, while sku_list is a list whose
         * getter returns it by reference.
         */
        private List<SkuListdata> sku_list;

        public Sclouddata getScloud() {
            return scloud;
        }

        public List<SkuListdata> getSku_list() {
            return sku_list;
        }

        public void setScloud(Sclouddata scloud) {
            this.scloud = scloud;
        }

        public void setSku_list(List<SkuListdata> sku_list) {
            this.sku_list = sku_list;
        }

        /**
         * One SKU entry; deadline is an int, 22 in the sample.
         */
        public static class SkuListdata implements Serializable{

        /**
         * sku_id : 1221345
         * sku_name :
         * icon_url :
         * deadline : 22
         */

        private String sku_id;
        private String sku_name;
        private String icon_url;
        /**
         * deadline holds the value as given; this bean defines no unit or time base for it.
         */
        private int deadline;

            public int getDeadline() {
                return deadline;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public String getSku_id() {
                return sku_id;
            }

            public String getSku_name() {
                return sku_name;
            }

            public void setDeadline(int deadline) {
                this.deadline = deadline;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public void setSku_name(String sku_name) {
                this.sku_name = sku_name;
            }
        }

        /**
         * The cloud-storage package record; every number in the sample is 22, so the sample says
         * nothing about real ranges.
         */
        public static class Sclouddata implements Serializable{
        /**
         * order_id : 1221345
         * goods_name :
         * deadline : 22
         * ttl : 22
         * open_states : 22
         * icon_url :
         * record_type : 22
         * is_system : 22
         */

        private String order_id;
        private String goods_name;
        private int deadline;
        /**
         * ttl and deadline are both int here, while the pay response's CustomPayInfo keeps its ttl
         * and deadline as long.
         */
        private int ttl;
        /**
         * open_states has no listed values here; the pay response's CustomPayInfo has a similar
         * open_state, with 0, 1 and 5 named.
         */
        private int open_states;
        private String icon_url;
        private int record_type;
        private int is_system;//是否是系统赠送，1是系统赠送 0是用户付费

        public int getDeadline() {
            return deadline;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getIcon_url() {
            return icon_url;
        }

        /**
         * Returns 1 for a system grant and 0 for a paid package, per the field comment, and also 0
         * when the field was never set, so an unset record reads as paid.
         */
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

        public int getTtl() {
            return ttl;
        }

        public void setDeadline(int deadline) {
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

        public void setTtl(int ttl) {
            this.ttl = ttl;
        }
    }
    }
}
