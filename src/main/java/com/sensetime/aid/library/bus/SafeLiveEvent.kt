/*
 * Suppresses replay of old values: each observer gets a wrapper with its own pending flag,
 * setValue arms every wrapper's flag, and a wrapper passes a value on only if it can clear its
 * flag. A newly registered observer starts unarmed, so the value it gets on registration is
 * dropped. The map from each original observer to its wrapper lets removal find the registered
 * object.
 */
package com.sensetime.aid.library.bus

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 *  避免事件粘滞问题：
 *  需要给每个事件对应的 LiveData 都加上一个标志位，这样可以由标志位来控制事件的发送
 *
 * 注意viewmodel中使用时注意单位手动回收空间问题
 *
 */
class SafeLiveEvent<T> : MutableLiveData<T>() {
    class ObserverWrapper<T>(val pending: AtomicBoolean, private val observer: Observer<in T>) : Observer<T> {
        override fun onChanged(t: T) {
            // Clearing the flag atomically means a later redelivery of the same value, with no new
            // setValue, is skipped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    private val observerMap = HashMap<Observer<in T>, ObserverWrapper<T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val pending = AtomicBoolean(false)
        val wrapper = ObserverWrapper(pending, observer)
        observerMap[observer] = wrapper
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val obs = if (observerMap.containsKey(observer)) {
            observerMap.remove(observer) ?: observer
        } else {
            observerMap.values.removeAll { it === observer }
            observer
        }
        super.removeObserver(obs as Observer<in T>)
    }

    override fun removeObservers(owner: LifecycleOwner) {
        super.removeObservers(owner)
    }

    @MainThread
    override fun setValue(t: T?) {
        observerMap.values.forEach { it.pending.set(true) }
        super.setValue(t)
    }
}
