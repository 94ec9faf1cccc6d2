/*
 * Routes events to lifecycle-bound observers through one SafeLiveEvent per event class name, kept
 * in a shared map. Both observe and post go through getOrCreate, so whichever runs first creates
 * the channel and the other reuses it. post keys by the event's runtime class, while observe keys
 * by the class passed in. An observer registered for a supertype therefore sits on a different key
 * and never sees subclass events.
 */
package app.eventbus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.sensetime.aid.library.bus.SafeLiveEvent;

import java.util.HashMap;
import java.util.Map;

public final class LiveEventBus {

  public final Map<String, SafeLiveEvent<Object>> liveEvents = new HashMap();

  public <T> MutableLiveData<T> observe(@NonNull LifecycleOwner owner, Class<T> type, @NonNull Observer<? super T> observer) {
    MutableLiveData<T> liveData = getOrCreate(type.getName(), type);
    liveData.observe(owner, observer);
    return liveData;
  }

  public <T> MutableLiveData<T> post(T event) {
    // A null event throws NullPointerException here, before any channel is touched.
    String type = event.getClass().getName();
    MutableLiveData<T> liveData = getOrCreate(type, (Class<T>) event.getClass());
    liveData.setValue(event);
    return liveData;
  }

  // 按事件类名获取对应的 LiveData，不存在时创建
  public <T> MutableLiveData<T> getOrCreate(String name, Class<T> type) {
    if (!this.liveEvents.containsKey(name)) {
      liveEvents.put(name, new SafeLiveEvent<>());
    }
    return (MutableLiveData<T>) this.liveEvents.get(name);
  }

  public static class InstanceHolder {

    /**
     * Built when InstanceHolder is first used; the public constructor can still create other buses
     * with their own maps.
     */
    public static final LiveEventBus INSTANCE = new LiveEventBus();


    public static LiveEventBus getInstance() {
      return InstanceHolder.INSTANCE;
    }

  }

  public LiveEventBus() {
  }

  public static LiveEventBus getInstance() {
    return InstanceHolder.getInstance();
  }


}
