package network2;

import android.content.Context;

import java.io.IOException;

import app.util2.LogUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Writes one line per call (method, URL, HTTP status, time taken) to the day's log file.
 * Headers and bodies are left out, so tokens and passwords never reach the log.
 */
public class HttpLoggingInterceptor implements Interceptor {
    private final Context context;

    public HttpLoggingInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        try {
            Response response = chain.proceed(request);
            log(request.method() + " " + request.url().encodedPath() + " -> " + response.code()
                    + " (" + (System.currentTimeMillis() - start) + "ms)");
            return response;
        } catch (IOException e) {
            log(request.method() + " " + request.url().encodedPath() + " failed: " + e);
            throw e;
        }
    }

    private void log(String msg) {
        if (context != null) {
            LogUtils.logHttp(context, msg);
        }
    }
}
