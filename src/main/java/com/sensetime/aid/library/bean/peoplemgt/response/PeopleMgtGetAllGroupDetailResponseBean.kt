/*
 * Models the reply that lists groups with their members: data holds a groups list, and each group
 * carries its id, name, type, count and member wrappers around PersonItem.
 */
package com.sensetime.aid.library.bean.peoplemgt.response

import com.sensetime.aid.library.bean.smart.base.BaseResponse
import com.sensetime.aid.library.bean.smart.person.PersonItem

/**
 * 请求获取组 + 人列表的响应实体
 */
class PeopleMgtGetAllGroupDetailResponseBean :BaseResponse(){

    var data: PeopleMgtGroupData? = null


    /**
     * groups 列表的数据实体
     */
    class PeopleMgtGroupData {

        var groups: List<PeopleMgtGroup>? = null

    }

    /**
     * 组类型的数据实体
     */
    class PeopleMgtGroup {
        var group_id: String? = null// 分组id
        var group_name: String? = null//分组名称
        var group_type: Int? = null //分组类型: 3为默认分组
        /**
         * Starts at 0 rather than null, unlike the other fields.
         */
        var person_count: Int? = 0  // 分组下人数
        var group_persons: List<PeopleMgtMember>? = null  // 分组下人员

        /**
         * 是否为默认分组
         * @return true为默认分组， false: 不为默认分组
         */
        fun isDefaultGroup(): Boolean {
            // A null group_type gives false, and only the value 3 gives true.
            return group_type != null && (group_type == 3)
        }
    }



    class PeopleMgtMember {
        var person: PersonItem? = null

    }

}
