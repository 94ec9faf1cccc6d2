/*
 * Implements the permission helper for a plain Activity host. Permission requests and rationale
 * checks go through ActivityCompat on the activity. The rationale dialog is shown with the
 * framework android.app FragmentManager, and the Activity itself serves as the Context.
 */
package permission;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.app.ActivityCompat;

import pub.devrel.easypermissions.RationaleDialogFragment;

/**
 * 使用 Activity作为宿主的公共接口
 */

public class ActivityPermissionHelper extends PermissionHelper<Activity>{

    public ActivityPermissionHelper(Activity host) {
        super(host);
    }

    @Override
    public void requestPermissions2(int requestCode, @NonNull String... permissions) {
        ActivityCompat.requestPermissions(getHost(), permissions, requestCode);
    }

    @Override
    public boolean shouldShowRationale(@NonNull String perm) {
        return ActivityCompat.shouldShowRequestPermissionRationale(getHost(), perm);
    }

    @Override
    public void showRationaleDialog(@NonNull String rationaleMsg,
                                    @NonNull String positiveButton,
                                    @NonNull String negativeButton,
                                    @StyleRes int themeResId,
                                    int requestCode,
                                    @NonNull String... perms) {
        // If a fragment with this tag already exists and is a RationaleDialogFragment, the method
        // returns so a second dialog is not stacked. The same tag is used when showing, which is
        // what makes this check work.
        final android.app.FragmentManager fm = getHost().getFragmentManager();
        //为了避免没必要的重复显示，如果之前已经有显示了的，直接返回
        android.app.Fragment fragment = fm.findFragmentByTag("RationaleDialogFragment");
        if (fragment instanceof RationaleDialogFragment) {
            return;
        }
        // showAllowingStateLoss lets the dialog be shown even after the Activity has saved its
        // state.
        RationaleDialogFragment
                .newInstance(positiveButton, negativeButton, rationaleMsg, themeResId, requestCode,
                        perms)
                .showAllowingStateLoss(fm, "RationaleDialogFragment");
    }

    @Override
    public Context getContext() {
        return getHost();
    }
}
