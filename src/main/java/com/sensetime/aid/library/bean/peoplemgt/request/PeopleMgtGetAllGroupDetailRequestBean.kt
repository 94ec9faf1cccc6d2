package com.sensetime.aid.library.bean.peoplemgt.request

/**
 * 请求获取组 + 人列表的数据实体
 */
data class PeopleMgtGetAllGroupDetailRequestBean (
    var cmind_type:String? = null,
    var cmind_id: String? = null,
    var order_rule: Int? = 2
)
