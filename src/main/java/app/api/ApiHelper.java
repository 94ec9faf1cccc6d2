/*
 * Shared helpers for the network layer. They turn the custom error exceptions into messages for
 * the user, and move Observable work onto an IO thread with results delivered on the Android main
 * thread. They also reach the Retrofit instance held by the client in AppConfig, which builds that
 * client the first time it is asked for it.
 */
package app.api;

import androidx.annotation.NonNull;

import com.sensetime.aid.library.bean.smart.base.BaseResponse;

import m4.ApiErrorException;
import m4.IoErrorException;
import m4.IoErrorResponse;
import m4.LoginExpiredException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import o4.BaseObserver;
import o4.ObserverFactory;

import retrofit2.Retrofit;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ApiHelper {

    /**
     * 把异常消息转自定义后的异常results
     * 网络异常 判断类型只写了常见几个类型,可以视情况补充
     */
    public static String errorMessage(Throwable e) {
        // Only three exception types produce text; any other Throwable, and an IoErrorException
        // whose response is null, falls through to the empty string at the end.
        if (e instanceof IoErrorException) {
            //网络异常
            IoErrorResponse ioErrorResponse = ((IoErrorException) e).ioErrorResponse();
            if (ioErrorResponse != null
            ) {
                // Each listed code maps to its own fixed message; for example -1003 returns the
                // third string, and an unlisted code such as -1 gets the generic retry message
                // below.
                if (ioErrorResponse.code == -1002) {
                    return "连接超时，请检查网络或地址是否正确";
                } else if (ioErrorResponse.code
                        == -1001) {
                    return "无法连接，请检查网络或地址是否正确";
                } else if (ioErrorResponse.code
                        == -1003) {
                    return "网络请求失败，请检查网络或者稍后重试";
                } else if (ioErrorResponse.code
                        == -1004) {
                    return "数据解析异常";
                }
                return "请求异常，请重试";
            }
        } else if (e instanceof ApiErrorException
        ) {
            //接口异常
            return ((ApiErrorException) e).apiErrorResponse().message;
        } else if (e instanceof LoginExpiredException
        ) {
            return "登录失效,请重新登录";
        }
        return "";
    }

    /**
     * 统一线程处理 IO线程订阅  主线程观察ui
     */
    public static <T> ObservableTransformer<T, T> schedulerTransformer() {
        // Meant for compose: the upstream subscribes on the IO scheduler and downstream callbacks
        // arrive on the main thread, via the raw-typed applySchedulers.
        return (Observable ->
                applySchedulers(Observable));
    }

    public static ObservableSource applySchedulers(Observable Observable) {
        return Observable.subscribeOn(Schedulers
                .io()).observeOn(
                AndroidSchedulers.mainThread());
    }

    /**
     * 创建统一的响应观察者
     */
    @NonNull
    public static <T extends BaseResponse> BaseObserver<T> createObserver() {
        return ObserverFactory.create();
    }

    public static Retrofit retrofit() {
        // Going through getClient means the first call builds the client from the base URL set at
        // that moment.
        return AppConfig.getClient().getRetrofit();
    }

    public static <T> T createService(Class<T> clz) {
        return retrofit().create(clz);
    }
}
