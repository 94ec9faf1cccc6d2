/*
 * Binds the helper to an androidx Fragment. Requests and rationale checks go through the Fragment
 * itself, so results come back to its own callback, and the rationale dialog is placed in its
 * child FragmentManager.
 */
package permission;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * 使用 Fragment作为宿主
 */

public class FragmentHelper extends FragmentPermissionHelper<Fragment> {

    public FragmentHelper(@NonNull Fragment host) {
        super(host);
    }

    @Override
    public void requestPermissions2(int requestCode, @NonNull String... perms) {
        getHost().requestPermissions(perms, requestCode);
    }

    @Override
    public boolean shouldShowRationale(@NonNull String perm) {
        return getHost().shouldShowRequestPermissionRationale(perm);
    }

    @Override
    public FragmentManager getFragmentManager() {
        return getHost().getChildFragmentManager();
    }

    @Override
    public Context getContext() {
        // getActivity returns null while the fragment is not attached, so this can return null.
        return getHost().getActivity();
    }
}
