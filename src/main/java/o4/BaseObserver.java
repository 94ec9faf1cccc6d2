/*
 * Each subscriber gets its own inner Observer with a done flag, so after the first error or
 * completion nothing more reaches downstream. onNext runs check on every Response and either
 * forwards the body or ends the stream with the error that check built. Upstream errors pass
 * through convert before they reach downstream.
 */
package o4;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import m4.ApiErrorException;
import m4.ApiErrorResponse;
import m4.IoErrorException;
import m4.IoErrorResponse;
import m4.LoginExpiredException;

import retrofit2.Response;

/**
 * 统一的响应处理: lifted onto a Retrofit Observable<Response<T>>, it hands the body on when its
 * code is 0 and turns everything else into an error for the subscriber: HTTP 401 into
 * LoginExpiredException, a non-zero code into ApiErrorException carrying the server's msg, and
 * transport or parse failures into IoErrorException.
 */
public class BaseObserver<T extends BaseResponse> implements ObservableOperator<T, Response<T>> {

    @Override
    public Observer<? super Response<T>> apply(Observer<? super T> downstream) {
        return new Observer<Response<T>>() {
            // Set on the first terminal signal sent down. Later onNext, onError or onComplete
            // calls are dropped, so downstream sees at most one terminal event.
            boolean done;

            @Override
            public void onSubscribe(Disposable d) {
                downstream.onSubscribe(d);
            }

            @Override
            public void onNext(Response<T> response) {
                if (done) {
                    return;
                }
                Throwable error = check(response);
                if (error != null) {
                    done = true;
                    downstream.onError(error);
                    return;
                }
                // body() is not null here: check returns null only after it has rejected a null
                // body.
                downstream.onNext(response.body());
            }

            @Override
            public void onError(Throwable e) {
                if (done) {
                    return;
                }
                done = true;
                downstream.onError(convert(e));
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                done = true;
                downstream.onComplete();
            }
        };
    }

    public Throwable check(Response<T> response) {
        // 401 is tested first; it is also unsuccessful, so it would otherwise become a -1003
        // IoErrorException.
        if (response.code() == 401) {
            return new LoginExpiredException();
        }
        if (!response.isSuccessful()) {
            // For example, a 500 reply gives code -1003 with the text "HTTP 500".
            return new IoErrorException(new IoErrorResponse(-1003, "HTTP " + response.code()), null);
        }
        T body = response.body();
        if (body == null) {
            return new IoErrorException(new IoErrorResponse(-1004, "empty body"), null);
        }
        if (body.code != 0) {
            return new ApiErrorException(new ApiErrorResponse(body.code, body.msg));
        }
        return null;
    }

    /**
     * Order matters: SocketTimeoutException, ConnectException, UnknownHostException and
     * MalformedJsonException are all IOExceptions. They must be tested before the general
     * IOException branch, which maps whatever is left to -1003.
     */
    public static Throwable convert(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return new IoErrorException(new IoErrorResponse(-1002, e.getMessage()), e);
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new IoErrorException(new IoErrorResponse(-1001, e.getMessage()), e);
        }
        if (e instanceof JsonParseException || e instanceof MalformedJsonException) {
            return new IoErrorException(new IoErrorResponse(-1004, e.getMessage()), e);
        }
        if (e instanceof IOException) {
            return new IoErrorException(new IoErrorResponse(-1003, e.getMessage()), e);
        }
        // Anything that is not an I/O or JSON failure passes through unchanged.
        return e;
    }
}
