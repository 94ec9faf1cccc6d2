package navigator;

import android.content.Context;

/**
 * Starts the screen of a smart service; the pay result finds its implementation through ServiceLoader.
 */
public interface ServiceNavigator {

    void start(Context context, int templateType, String serviceName, int serviceType, int expireStatus, String expireTips);
}
