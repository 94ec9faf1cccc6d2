/*
 * Delivers each set value at most once overall: one pending flag, shared by all observers, is
 * armed by setValue and cleared by whichever wrapped observer is notified first, so values set
 * before registration are not replayed.
 */
package com.sensetime.aid.library.bus

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.util2.LogUtils
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 解决LiveData消息吞噬、倒灌问题
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only a log; registration still happens, but only the first observer notified gets each
        // value.
        if (hasActiveObservers()) {
            LogUtils.logInfo(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

}
