/*
 * Keeps the Application in a static field. get, getContext and getInstance all return that same
 * object, which is null until init runs.
 */
package app.util2;

import android.app.Application;
import android.content.Context;

/**
 * 全局 Application context, set once by the Application's onCreate.
 */
public final class AppContext {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application get() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static Context getInstance() {
        return application;
    }
}
