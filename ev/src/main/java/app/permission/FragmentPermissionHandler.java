/*
 * Routes permission requests and rationale checks through a Fragment host, and shows the rationale
 * dialog in a separately supplied activity.
 */
package app.permission;

import app.ui.dialog.DialogButtonClickListener;

import ui.util.PermissionHandler;

import permissions.PermissionRequest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class FragmentPermissionHandler extends PermissionHandler {
    /**
     * Must be assigned before showRationale runs; while it is null the rationale is skipped
     * silently and no dialog appears.
     */
    public FragmentActivity dialogContext;

    public FragmentPermissionHandler(Object host) {
        super(host);
    }

    @Override // ui.util.PermissionHandler
    public final void requestPermissions(String[] perms, int requestCode) {
        ((Fragment) this.host).requestPermissions(perms, requestCode);
    }

    @Override // ui.util.PermissionHandler
    public final boolean shouldShowRationale(String perm) {
        return ((Fragment) this.host).shouldShowRequestPermissionRationale(perm);
    }

    @Override // ui.util.PermissionHandler
    public final void showRationale(PermissionRequest permissionRequest) {
        FragmentActivity activity = this.dialogContext;
        if (activity != null) {
            new DialogButtonClickListener(activity, permissionRequest).showDialog();
        }
    }
}
