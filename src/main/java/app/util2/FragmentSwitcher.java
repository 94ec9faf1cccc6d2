package app.util2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 页面切换
 */
public final class FragmentSwitcher {

    public static final FragmentSwitcher INSTANCE = new FragmentSwitcher();

    /**
     * A fragment not created yet is skipped.
     */
    public void hide(FragmentTransaction transaction, Fragment fragment) {
        if (fragment != null) {
            transaction.hide(fragment);
        }
    }

    public void hideAll(FragmentManager manager, FragmentTransaction transaction) {
        for (Fragment fragment : manager.getFragments()) {
            transaction.hide(fragment);
        }
    }

    public void clearFragments(FragmentManager manager, FragmentTransaction transaction) {
        for (Fragment fragment : manager.getFragments()) {
            transaction.remove(fragment);
        }
        transaction.commitAllowingStateLoss();
    }
}
