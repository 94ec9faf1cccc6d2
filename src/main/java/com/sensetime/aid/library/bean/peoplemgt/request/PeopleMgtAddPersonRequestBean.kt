/*
 * Carries the fields for adding a person: name, four face-angle images, group id, and defaults of
 * age 25, sex 1 and think_similar false.
 */
package com.sensetime.aid.library.bean.peoplemgt.request

data class PeopleMgtAddPersonRequestBean(
    var person_name: String? = null,
    var person_image_full_face: String? = null,
    var person_image_left_side_face: String? = null,
    var person_image_right_side_face: String? = null,
    var person_image_overlook_face: String? = null,
    var group_id: String? = null,
    var age: Int? = 25,
    var sex: Int? = 1,
    var think_similar: Boolean? = false,
)
