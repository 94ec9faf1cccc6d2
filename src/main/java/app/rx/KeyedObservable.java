/*
 * Abstract Observable that carries a fixed key of type K, set once at construction, alongside the
 * values it emits.
 */
package app.rx;

import io.reactivex.Observable;

public abstract class KeyedObservable<K, T> extends Observable<T> {
    public final K key;

    public KeyedObservable(K key) {
        this.key = key;
    }
}
