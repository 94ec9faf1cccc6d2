/*
 * Pairs an integer code with an integer messageRes value, both non-null.
 */
package com.sensetime.aid.wechat.pay.bean

data class WechatPayResultBean(
    var code: Int,
    var messageRes: Int
)
