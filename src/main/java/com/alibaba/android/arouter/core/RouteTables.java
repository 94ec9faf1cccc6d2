package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

/**
 * Registers the route tables that arouter-compiler generates for this app, as ARouter's build
 * plugin (arouter-register) would: ARouter's own lookup scans the APK's dex files, which a JVM run
 * does not have.
 */
public final class RouteTables {

    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";
    /**
     * arouter-api's own tables (its interceptor and autowired services) and the app's.
     */
    private static final String[] MODULES = {"arouterapi", "app"};

    public static synchronized void load() {
        for (String module : MODULES) {
            Object root = create("Root", module);
            if (root != null) {
                ((IRouteRoot) root).loadInto(Warehouse.groupsIndex);
            }
            Object providers = create("Providers", module);
            if (providers != null) {
                ((IProviderGroup) providers).loadInto(Warehouse.providersIndex);
            }
            Object interceptors = create("Interceptors", module);
            if (interceptors != null) {
                ((IInterceptorGroup) interceptors).loadInto(Warehouse.interceptorsIndex);
            }
        }
    }

    /**
     * A module without routes, providers or interceptors has no table of that kind.
     */
    private static Object create(String kind, String module) {
        try {
            return Class.forName(ROUTES + kind + "$$" + module).getConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
