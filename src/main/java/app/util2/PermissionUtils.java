/*
 * Runs an action at once when all requested permissions are already granted; otherwise asks for
 * them through EasyPermissions, with a rationale taken from a string resource, and the callback is
 * not invoked on that path.
 */
package app.util2;

import android.app.Activity;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionUtils {

	public static void requestPermissions(
			Activity context,
			PermissionCallback call,
			String[] permissions,
			int requestCode,
			int permissionRes) {

		if (hasPermissions(permissions)) {
			call.call();
		} else {
			String str = AppContext.get().getString(permissionRes);
			EasyPermissions.requestPermissions(context,str, requestCode, permissions);
		}
	}


	public static boolean hasPermissions(String[] permissions) {
		return EasyPermissions.hasPermissions(AppContext.get(), permissions);
	}

	public interface PermissionCallback {
		void call();
	}

}
