package app.rx;

import app.reactive.ApiCall;

public abstract class KeyedObservable<K, T> extends ApiCall<T> {
    /**
     * Fixed at construction and never changed afterwards.
     */
    public final K key;

    public KeyedObservable(K key) {
        this.key = key;
    }
}
