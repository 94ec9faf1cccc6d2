/*
 * A ViewModel for the people selector that fetches the selector's group list from the repository
 * and posts it into groups. On failure it posts null and shows a toast.
 */
package com.sensetime.aid.smart.peoplemgt.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.sensetime.aid.library.BaseViewModel
import com.sensetime.aid.library.bean.peoplemgt.request.PeopleMgtGetAllGroupDetailRequestBean
import com.sensetime.aid.library.bean.peoplemgt.response.PeopleMgtGetAllGroupDetailResponseBean
import com.sensetime.aid.library.bean.peoplemgt.response.PeopleMgtGetAllGroupDetailResponseBean.PeopleMgtGroup
import repository.PeopleMgtRepository
import toast.ToastUtils

class PeopleSelectorViewModel : BaseViewModel() {
    val groups = MutableLiveData<List<PeopleMgtGroup>>()

    @SuppressLint("CheckResult")
    fun loadGroups() {
        PeopleMgtRepository.loadSelectorGroups(PeopleMgtGetAllGroupDetailRequestBean())!!
            .subscribe({ onLoadSuccess(it) }, { onLoadError(it) })
    }

    private fun onLoadSuccess(response: PeopleMgtGetAllGroupDetailResponseBean?) {
        groups.postValue(response?.data?.groups)
    }

    private fun onLoadError(e: Throwable) {
        // Unlike the group load in PeopleMgtAddViewModel, a failure here posts null, so observers
        // are notified even when nothing loads.
        groups.postValue(null)
        ToastUtils.toast(e)
    }
}
