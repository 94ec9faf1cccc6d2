/*
 * Every show variant ends in showText, which copies and resets the one-shot gravity and background
 * settings. It then builds the toast from the application context on the main thread and cancels
 * the previous toast, so only the newest stays visible. The string and resource aliases differ
 * only in name. The error aliases go through showError, which logs before showing. The one-shot
 * settings are plain static fields, so they apply to whichever showText call runs next, from any
 * thread.
 */
package toast;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

import app.util2.AppContext;

/**
 * 全局 Toast: shows on the main thread from any thread, using the application context.
 */
public final class ToastUtils {

    private static final String TAG = "ToastUtils";
    private static final String NETWORK_ERROR = "网络异常，请检查网络";


    /**
     * The last toast shown. It is touched only inside the main-thread task, where it is cancelled
     * before the next toast appears.
     */
    private static Toast current;

    /**
     * -1 means no position was set, and the toast then keeps the platform's default placement.
     */
    private static int gravity = -1;
    private static int xOffset;
    private static int yOffset;
    /**
     * 0 means a plain Toast.makeText toast. showText sets it back to 0 after every call.
     */
    private static int backgroundRes;

    /**
     * Position of the next toast only.
     */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    /**
     * Look of the next toast only: a layout resource is shown as the whole toast (its
     * android.R.id.message TextView, if any, gets the text); a drawable becomes the background.
     */
    public static void setBackgroundResource(int resId) {
        backgroundRes = resId;
    }

    public static void show(String text) {
        showText(text);
    }

    public static void show(int resId) {
        showRes(resId);
    }

    public static void showToast(String text) {
        showText(text);
    }

    public static void showToast(int resId) {
        showRes(resId);
    }

    public static void showShort(int resId) {
        showRes(resId);
    }

    public static void showMessage(String text) {
        showText(text);
    }

    public static void showInfo(String text) {
        showText(text);
    }

    public static void showTextToast(String text) {
        showText(text);
    }

    public static void showResId(int resId) {
        showRes(resId);
    }

    public static void showResource(int resId) {
        showRes(resId);
    }

    public static void showMessageRes(int resId) {
        showRes(resId);
    }

    public static void showTextRes(int resId) {
        showRes(resId);
    }

    public static void showToastRes(int resId) {
        showRes(resId);
    }

    /**
     * Does nothing when AppContext has no context, and an empty string resource shows nothing
     * either.
     */
    public static void showRes(int resId) {
        Context context = AppContext.get();
        if (context != null) {
            showText(context.getString(resId));
        }
    }

    public static void showNetworkError() {
        showText(NETWORK_ERROR);
    }

    /**
     * Shows the error's message; a network failure shows the network tip.
     */
    public static void showError(Throwable throwable) {
        logError(throwable);
        // Any IOException subtype maps to the network tip. A null throwable gives null text, which
        // shows nothing unless a background resource was set.
        showText(throwable instanceof IOException ? NETWORK_ERROR : throwable == null ? null : throwable.getMessage());
    }

    public static void showException(Throwable throwable) {
        showError(throwable);
    }

    public static void showThrowable(Throwable throwable) {
        showError(throwable);
    }

    public static void toastError(Throwable throwable) {
        showError(throwable);
    }

    public static void toast(Throwable throwable) {
        showError(throwable);
    }

    /**
     * Only logs the error, without a toast.
     */
    public static void logError(Throwable throwable) {
        Log.w(TAG, "error", throwable);
    }

    public static void showText(final String text) {
        final Context context = AppContext.get();
        // The settings are copied and reset before the empty-text check, so they are used up even
        // when nothing is shown.
        final int res = backgroundRes;
        final int g = gravity;
        final int x = xOffset;
        final int y = yOffset;
        // The offsets are not reset, but they are ignored while gravity is -1.
        backgroundRes = 0;
        gravity = -1;
        // A custom look is still shown with empty text, while a plain toast needs text.
        if (context == null || (res == 0 && TextUtils.isEmpty(text))) {
            return;
        }
        Runnable task = () -> {
            Toast toast;
            if (res != 0) {
                View view;
                // The resource's type name decides the look: a layout is inflated as the whole
                // toast, and any other type becomes a TextView background.
                if ("layout".equals(context.getResources().getResourceTypeName(res))) {
                    view = LayoutInflater.from(context).inflate(res, null);
                    TextView message = view.findViewById(android.R.id.message);
                    if (message != null && text != null) {
                        message.setText(text);
                    }
                } else {
                    TextView message = new TextView(context);
                    // 12 dp converted to pixels; at a display density of 3.0 that gives 36 px of
                    // horizontal and 18 px of vertical padding.
                    int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                            context.getResources().getDisplayMetrics());
                    message.setPadding(padding, padding / 2, padding, padding / 2);
                    message.setBackgroundResource(res);
                    message.setTextColor(Color.WHITE);
                    message.setText(text);
                    view = message;
                }
                // Custom views go through Toast.setView, which the platform has deprecated.
                toast = new Toast(context);
                toast.setView(view);
                toast.setDuration(Toast.LENGTH_SHORT);
            } else {
                toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            }
            if (g != -1) {
                toast.setGravity(g, x, y);
            }
            // Cancelling the previous toast makes a new message replace the old one at once
            // instead of waiting behind it.
            if (current != null) {
                current.cancel();
            }
            current = toast;
            toast.show();
        };
        // Runs inline when already on the main thread and otherwise posts to it, because toasts
        // and views must be created on a looper thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
