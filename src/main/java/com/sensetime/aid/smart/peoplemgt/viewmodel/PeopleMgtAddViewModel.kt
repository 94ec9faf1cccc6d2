/*
 * A ViewModel for the add-person screen that loads the group list, uploads a face photo and sends
 * add or update requests for a person, publishing each outcome through LiveData. Every operation
 * subscribes to a repository Rx stream, and its handlers use postValue, so results can arrive from
 * any thread. The group load publishes into groups, and the upload publishes the returned file_url
 * into fileUrl. addPerson and updatePerson build the same request bean and both report into
 * verifyResult.
 */
package com.sensetime.aid.smart.peoplemgt.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.sensetime.aid.library.BaseViewModel
import com.sensetime.aid.library.bean.peoplemgt.request.PeopleMgtAddPersonRequestBean
import com.sensetime.aid.library.bean.peoplemgt.request.PeopleMgtGetAllGroupDetailRequestBean
import com.sensetime.aid.library.bean.peoplemgt.response.PeopleMgtGetAllGroupDetailResponseBean
import com.sensetime.aid.library.bean.peoplemgt.response.PeopleMgtGetAllGroupDetailResponseBean.PeopleMgtGroup
import com.sensetime.aid.library.bean.peoplemgt.response.PeopleMgtPhotoVerifyResponseBean
import com.sensetime.aid.library.bean.user.UploadHeaderRsp
import com.sensetime.aid.library.retrofit.api.common.UploadRepository
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import repository.PeopleMgtRepository
import toast.ToastUtils
import java.io.File

class PeopleMgtAddViewModel : BaseViewModel() {
    /**
     * A null is posted when the response or its data is null, while a load error only shows a
     * toast and leaves the last list in place.
     */
    val groups = MutableLiveData<List<PeopleMgtGroup>>()
    val fileUrl = MutableLiveData<String>()
    /**
     * A null here means the last add or update failed, because the error handlers post null before
     * the toast.
     */
    val verifyResult = MutableLiveData<PeopleMgtPhotoVerifyResponseBean>()

    @SuppressLint("CheckResult")
    fun loadGroups() {
        // The !! throws NullPointerException if the repository returns no stream.
        PeopleMgtRepository.loadAllGroups(PeopleMgtGetAllGroupDetailRequestBean())!!
            .subscribe({ onGroupsLoaded(it) }, { onGroupsError(it) })
    }

    @SuppressLint("CheckResult")
    fun uploadFile(localPath: String?, picName: String?) {
        // java.io.File throws NullPointerException for a null path, so a null localPath fails here
        // before any request is made.
        val file = File(localPath)
        val body: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The file is sent as the form part "file_data"
        UploadRepository.uploadFaceImage(
            MultipartBody.Builder().addFormDataPart("file_data", picName, body)
                .setType(MultipartBody.FORM).build().parts()
        ).subscribe({ onUploadSuccess(it) }, { onUploadError(it) })
    }

    private fun onGroupsLoaded(response: PeopleMgtGetAllGroupDetailResponseBean?) {
        groups.postValue(response?.data?.groups)
    }

    private fun onGroupsError(e: Throwable) {
        ToastUtils.toast(e)
    }

    private fun onUploadSuccess(bean: UploadHeaderRsp) {
        fileUrl.postValue(bean.data.file_url)
    }

    private fun onUploadError(e: Throwable) {
        ToastUtils.toast(e)
    }

    @SuppressLint("CheckResult")
    fun updatePerson(
        personId: String,
        remark: String,
        photoUrl: String,
        groupId: String,
        enabled: Boolean?,
    ) {
        // personId picks the person to change, and the body carries the same fields that addPerson
        // sends.
        PeopleMgtRepository.updatePerson(
            personId,
            PeopleMgtAddPersonRequestBean(
                person_name = remark,
                person_image_full_face = photoUrl,
                group_id = groupId,
                think_similar = enabled
            )
        )!!.subscribe({ onUpdatePersonSuccess(it) }, { onUpdatePersonError(it) })
    }

    private fun onUpdatePersonSuccess(bean: PeopleMgtPhotoVerifyResponseBean?) {
        verifyResult.postValue(bean)
    }

    private fun onUpdatePersonError(e: Throwable) {
        // Posting null lets observers of verifyResult leave a waiting state on failure, not only
        // on success.
        verifyResult.postValue(null)
        ToastUtils.toast(e)
    }

    @SuppressLint("CheckResult")
    fun addPerson(remark: String, photoUrl: String, groupId: String, enabled: Boolean? = true) {
        PeopleMgtRepository.addPerson(
            PeopleMgtAddPersonRequestBean(
                person_name = remark,
                person_image_full_face = photoUrl,
                group_id = groupId,
                think_similar = enabled
            )
        )!!.subscribe({ onAddPersonSuccess(it) }, { onAddPersonError(it) })
    }

    private fun onAddPersonSuccess(bean: PeopleMgtPhotoVerifyResponseBean?) {
        verifyResult.postValue(bean)
    }

    private fun onAddPersonError(e: Throwable) {
        verifyResult.postValue(null)
        ToastUtils.toast(e)
    }
}
