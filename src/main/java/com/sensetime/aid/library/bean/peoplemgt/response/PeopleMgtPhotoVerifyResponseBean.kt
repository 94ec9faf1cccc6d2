/*
 * Models the reply to an uploaded-photo check: whether a face was found and, if any, a similar
 * existing person wrapped around PersonItem.
 */
package com.sensetime.aid.library.bean.peoplemgt.response

import com.sensetime.aid.library.bean.smart.base.BaseResponse
import com.sensetime.aid.library.bean.smart.person.PersonItem

/**
 * 上传照片 校验
 * */
class PeopleMgtPhotoVerifyResponseBean : BaseResponse() {

    var data: PeopleMgtPhotoVerifyData? = null

    class PeopleMgtPhotoVerifyData {
        var is_face: Boolean? = null
        var similar_person: PeopleMgtPhotoVerifyPeople? = null
    }

    class PeopleMgtPhotoVerifyPeople {
        var person: PersonItem? = null
    }
}
