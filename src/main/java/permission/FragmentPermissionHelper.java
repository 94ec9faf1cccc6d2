/*
 * Shared base for hosts that show dialogs through an androidx FragmentManager. Subclasses supply
 * the manager via getFragmentManager, and this class shows the rationale as a
 * RationaleDialogFragmentCompat on it. Repeated dialogs are avoided by looking up a fixed tag
 * before showing.
 */
package permission;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import pub.devrel.easypermissions.RationaleDialogFragmentCompat;

/**
 * 封装使用 androidx.fragment.app.FragmentManager 显示对话框的宿主公共接口
 */

public abstract class FragmentPermissionHelper<T> extends PermissionHelper<T> {

    public FragmentPermissionHelper(@NonNull T host) {
        super(host);
    }

    public abstract FragmentManager getFragmentManager();




    @Override
    public void showRationaleDialog(@NonNull String rationaleMsg,
                                    @NonNull String positiveButton,
                                    @NonNull String negativeButton,
                                    @StyleRes int themeResId,
                                    int requestCode,
                                    @NonNull String... perms) {

        // The manager is requested on each call, so the subclass's current manager is used.
        final FragmentManager fm = getFragmentManager();
        Fragment fragment = fm.findFragmentByTag("RationaleDialogFragmentCompat");
        //考虑到避免重复显示，如果已经存在，就不重复显示
        if (fragment instanceof RationaleDialogFragmentCompat) {
            return;
        }
        // This uses the same tag as the lookup above; changing one without the other would let
        // dialogs stack.
        RationaleDialogFragmentCompat
                .newInstance(rationaleMsg, positiveButton, negativeButton, themeResId, requestCode,
                        perms)
                .showAllowingStateLoss(fm, "RationaleDialogFragmentCompat");
    }

}
