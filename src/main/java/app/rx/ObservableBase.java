/*
 * Base for connectable Observables. unwrap swaps the ObservablePublishClassic variant for
 * ObservablePublishAlt over the same source. toObservable turns the result into a
 * reference-counted Observable that connects on the first subscriber and disconnects when all are
 * gone.
 */
package app.rx;

import io.reactivex.internal.operators.observable.ObservablePublishAlt;
import io.reactivex.internal.operators.observable.ObservablePublishClassic;
import io.reactivex.internal.operators.observable.ObservableRefCount;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import io.reactivex.observables.ConnectableObservable;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.disposables.Disposable;

public abstract class ObservableBase<T> extends ConnectableObservable<T> {

    /**
     * Subclasses start the connection here and hand the consumer the Disposable that ends it.
     */
    public abstract void connect(Consumer<? super Disposable> observer);

    // 若自身为 ObservablePublishClassic,则用其源重新包装后返回
    public final ConnectableObservable<T> unwrap() {
        ConnectableObservable<T> source = this;
        // Any other instance is returned unchanged.
        if (source instanceof ObservablePublishClassic) {
            source = RxJavaPlugins.onAssembly(new ObservablePublishAlt<>(((ObservablePublishClassic<T>) source).publishSource()));
        }
        return source;
    }


    public Observable<T> toObservable() {
        // The unwrapped source is wrapped in ObservableRefCount and passed through the
        // assembly hook.
        return RxJavaPlugins.onAssembly(new ObservableRefCount<>(this.unwrap()));
    }
}
