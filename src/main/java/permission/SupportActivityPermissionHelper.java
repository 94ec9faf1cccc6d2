/*
 * Helper for androidx FragmentActivity hosts. Requests and rationale checks go through
 * ActivityCompat on the activity, the base class shows the rationale dialog on the activity's
 * support FragmentManager, and the activity serves as the Context.
 */
package permission;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * 使用支持库类的Activity作为宿主
 */

public class SupportActivityPermissionHelper extends FragmentPermissionHelper<FragmentActivity> {

    public SupportActivityPermissionHelper(FragmentActivity host) {
        super(host);
    }

    @Override
    public void requestPermissions2(int requestCode, @NonNull String... perms) {
        ActivityCompat.requestPermissions(getHost(), perms, requestCode);
    }

    @Override
    public boolean shouldShowRationale(@NonNull String perm) {
        return ActivityCompat.shouldShowRequestPermissionRationale(getHost(), perm);
    }

    @Override
    public FragmentManager getFragmentManager() {
        return getHost().getSupportFragmentManager();
    }

    @Override
    public Context getContext() {
        return getHost();
    }

}
