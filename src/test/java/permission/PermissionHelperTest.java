/*
 * Checks that PermissionHelper picks a helper class by host type and that each helper's request
 * reaches the activity with the expected permissions and request code. A plain Activity and a
 * FragmentActivity are each asked directly. A Fragment added to the FragmentActivity asks through
 * its own helper. Once a rationale is due for the camera, two more requests through the support
 * helper must send nothing new to the activity and leave exactly one rationale dialog in the
 * fragment manager. All steps share the one FragmentActivity, so their order matters.
 */
package permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import pub.devrel.easypermissions.RationaleDialogFragmentCompat;

/** Permission requests through each kind of host, and the rationale dialog shown once. */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    private static final String[] PERMS = PermissionList.REQUIRED_PERMISSIONS;

    /**
     * Takes the last request Robolectric recorded on the activity, checks it carries exactly PERMS
     * in the same order, and returns it so the caller can check its request code.
     */
    private static ShadowActivity.PermissionsRequest assertRequested(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(PERMS, request.requestedPermissions);
        return request;
    }

    @Test
    public void eachHostRequestsAndARationaleIsShownOnce() {
        Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionHelper<? extends Activity> forPlain = PermissionHelper.createForActivity(plain);
        assertTrue(forPlain instanceof ActivityPermissionHelper);
        // The fifth argument is the request code that the following assertion reads back.
        forPlain.requestPermissions("why", "ok", "no", 0, 1, PERMS);
        assertEquals(1, assertRequested(plain).requestCode);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionHelper<? extends Activity> forSupport = PermissionHelper.createForActivity(activity);
        assertTrue(forSupport instanceof SupportActivityPermissionHelper);
        forSupport.requestPermissions("why", "ok", "no", 0, 2, PERMS);
        assertEquals(2, assertRequested(activity).requestCode);

        Fragment fragment = new Fragment();
        // commitNow attaches the fragment at once, so it already has a host activity when it asks
        // for permissions.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        PermissionHelper.createForFragment(fragment).requestPermissions("why", "ok", "no", 0, 3, PERMS);
        // the fragment's own request goes out through its activity (under the fragment manager's code)
        ShadowActivity.PermissionsRequest fromFragment = assertRequested(activity);

        // once the camera was refused, the rationale dialog comes instead of a request, only once
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // Codes 4 and 5 differ from every earlier code, so the check below would notice if either
        // of these calls had sent a request.
        forSupport.requestPermissions("why", "ok", "no", 0, 4, PERMS);
        // Runs the main-looper work queued by the first call, such as a dialog's fragment
        // transaction, so the second call and the count below see the dialog in place.
        shadowOf(Looper.getMainLooper()).idle();
        forSupport.requestPermissions("why", "ok", "no", 0, 5, PERMS);
        shadowOf(Looper.getMainLooper()).idle();
        // The last recorded request is still the fragment's, so neither the call with code 4 nor
        // the call with code 5 reached the activity.
        assertEquals(fromFragment.requestCode, shadowOf(activity).getLastRequestedPermission().requestCode);
        long dialogs = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RationaleDialogFragmentCompat).count();
        assertEquals(1, dialogs);
    }
}
