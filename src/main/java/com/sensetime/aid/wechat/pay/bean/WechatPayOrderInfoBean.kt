/*
 * Holds an order's id, type and pay value as nullable, mutable properties.
 */
package com.sensetime.aid.wechat.pay.bean

data class WechatPayOrderInfoBean(
    var order_id: String?,
    var order_type: Int?,
    var pay: Int?
)
