/*
 * One shared instance holds the fragment manager and container id set by bindContainer, which must
 * run before showFragment; release drops them. showFragment only hides and shows fragments the
 * manager already holds, and records the shown one's position in index. hide and hideAll add to a
 * caller's transaction without committing, while clearFragments commits its removals itself.
 */
package app.util2;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 页面切换
 */
public final class FragmentSwitcher {

    public static final FragmentSwitcher INSTANCE = new FragmentSwitcher();

    public FragmentManager manager;
    public int containerId;
    public Handler handler;
    /**
     * Position among the manager's fragments of the one shown last; -1 before any.
     */
    public int index = -1;

    public static FragmentSwitcher getInstance() {
        return INSTANCE;
    }

    public void bindContainer(FragmentManager manager, int containerId) {
        this.manager = manager;
        this.containerId = containerId;
    }

    public void registerHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Hides the other fragments of the bound container and shows this one.
     */
    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment other : manager.getFragments()) {
            // Only fragments in the bound container are hidden, so fragments in other containers
            // stay as they are.
            if (other != fragment && other.getId() == containerId) {
                transaction.hide(other);
            }
        }
        // commitAllowingStateLoss lets this run after state is saved, at the cost that the change
        // may be lost on restore.
        transaction.show(fragment).commitAllowingStateLoss();
        // indexOf gives -1 when the fragment is not among the manager's fragments.
        index = manager.getFragments().indexOf(fragment);
    }

    public void release() {
        manager = null;
        handler = null;
        index = -1;
    }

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
