package network2;

import android.text.TextUtils;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import event.LoginEvent;
import okhttp3.Interceptor;
import okhttp3.Request;

import session.LoginTimeoutEvent;
import user.UserManager;

/**
 * Sends the signed-in user's token with every call, in the "token" header. Calls made before
 * sign-in go out without it; a refused token signs the user out.
 */
public class AuthTokenInterceptor implements Interceptor {

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = UserManager.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        okhttp3.Response response = chain.proceed(request.newBuilder().header("token", token).build());
        if (response.code() == 401) {
            // The server refused the saved token: the main screen tells the user and signs out.
            EventBus.getDefault().post(new LoginTimeoutEvent());
            EventBus.getDefault().post(new LoginEvent(5));
        }
        return response;
    }
}
