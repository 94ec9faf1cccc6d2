/*
 * Response to placing a payment order: data carries the order ID, its kind and goods name, plus
 * one block of payment details for each way of recharging. The online block holds the values a
 * client payment call needs, and the manual block lists recharge and activation states for each
 * device. The inner classes are not static, so each instance keeps a hidden link to the enclosing
 * object that created it.
 */
package com.sensetime.aid.library.bean.pay.response;

import com.sensetime.aid.library.bean.smart.base.BaseResponse;

import java.util.List;

public class PaymentOrderRepResponseBean extends BaseResponse {
    public PaymentAddOrderResponseData data;

    public class PaymentAddOrderResponseData{
        public String order_id;//订单ID
        public int order_type;//0=在线充值，1=人工充值，2=大客户充值，3=通过扫码充值
        public String goods_name;

        public OnlinePayData online_pay;//在线充值data
        public class OnlinePayData {
            public String app_id;//应用ID
            public String noncestr;//随机数
            public String partner_id;//商户号
            public String prepay_id;//预支付交易会话ID
            public String sign;//签名
            public long timestamp;//时间戳
        }

        /**
         * Nothing here ties order_type to which block is filled, so read order_type first and
         * expect the other block to be null.
         */
        public CustomPayData custom_pay;//人工充值 data
        public class CustomPayData{
            public List<CustomPayInfo> list;
        }
        public class CustomPayInfo{
            public String device_id;//设备唯一标志
            public String device_name;//设备名称
            public String device_url;//设备url
            public int pay_state;//0=未充值 1=已充值 5=充值失败
            public int open_state;//0=未开通 1=已开通 5=开通失败
            public long ttl;//剩余时间ms
            public long deadline;//结束时间
        }
    }
}
