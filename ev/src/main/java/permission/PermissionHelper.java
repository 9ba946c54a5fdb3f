/*
 * Puts EasyPermissions' static checks, requests and result dispatch under several alias names, and
 * narrows the library's callbacks so a screen can override a shorter method. Results given to
 * handlePermissionResult or handleRequestResult reach each receiver's two-argument
 * onPermissionsGranted or onPermissionsDenied, which the defaults here pass down to shorter forms.
 */
package permission;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Written from its callers: EasyPermissions under the screens' names. The screens implement the
 * callbacks without the request code (R8 dropped the unused parameter), some as
 * onPermissionsGranted, some as onPermissionGranted; the library's two-argument calls reach them.
 */
public class PermissionHelper extends EasyPermissions {
    /** Request code of the camera requests that name none. */
    public static final int CAMERA_REQUEST_CODE = 126;

    /**
     * Default chain: the two-argument callback drops the code and calls the one-argument plural
     * form, which calls the singular form. A screen that overrides any level stops the chain
     * there, and one that overrides none gets empty handlers.
     */
    public interface PermissionCallbacks extends EasyPermissions.PermissionCallbacks {
        @Override
        default void onPermissionsGranted(int requestCode, List<String> perms) {
            onPermissionsGranted(perms);
        }

        @Override
        default void onPermissionsDenied(int requestCode, List<String> perms) {
            onPermissionsDenied(perms);
        }

        default void onPermissionsGranted(List<String> perms) {
            onPermissionGranted(perms);
        }

        default void onPermissionsDenied(List<String> perms) {
            onPermissionDenied(perms);
        }

        default void onPermissionGranted(List<String> perms) {
        }

        default void onPermissionDenied(List<String> perms) {
        }
    }

    /**
     * hasPermission and isGranted run the same check, true only when every listed permission is
     * granted.
     */
    public static boolean hasPermission(Context context, String... perms) {
        return hasPermissions(context, perms);
    }

    public static boolean isGranted(Context context, String... perms) {
        return hasPermissions(context, perms);
    }

    public static void requestPermission(Fragment host, String rationale, int requestCode, String... perms) {
        requestPermissions(host, rationale, requestCode, perms);
    }

    /**
     * The Activity overloads without a code always request with CAMERA_REQUEST_CODE, so their
     * results carry 126 whatever permission was asked.
     */
    public static void requestPermission(Activity host, String rationale, String... perms) {
        requestPermissions(host, rationale, CAMERA_REQUEST_CODE, perms);
    }

    public static void requestPermissions(Activity host, String rationale, String... perms) {
        requestPermissions(host, rationale, CAMERA_REQUEST_CODE, perms);
    }

    public static void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
    }

    public static void handleRequestResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
    }
}
