package permission;

import android.Manifest;

/**
 * Permissions asked for once the user has agreed to the privacy policy.
 */
public final class PermissionList {

    public static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
}
