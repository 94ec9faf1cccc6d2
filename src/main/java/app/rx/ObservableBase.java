package app.rx;

import app.reactive.operators.RxFlowableFromSource;
import app.reactive.operators.RxConnectableSource;
import app.reactive.operators.RxSerializedObservable;

import app.reactive.ApiCall;

import app.reactive.functions.RxObserver;

import app.reactive.plugins.RxHooks;

import app.reactive.disposables.RxDisposable;

public abstract class ObservableBase<T> extends ApiCall<T> {

    public abstract void subscribeActual(RxObserver<? super RxDisposable> observer);

    // 若自身为 RxConnectableSource,则用其源重新包装后返回
    public final ObservableBase<T> unwrap() {
        ObservableBase<T> source = this;
        if (source instanceof RxConnectableSource) {
            source = RxHooks.onConnectableAssembly(new RxFlowableFromSource<>(((RxConnectableSource) source).getSource()));
        }
        return source;
    }


    public ApiCall<T> toObservable() {
        // The unwrapped source is wrapped in RxSerializedObservable and passed through the
        // assembly hook.
        return RxHooks.onObservableAssembly(new RxSerializedObservable<>(this.unwrap()));
    }
}
