/*
 * Sends permission requests and rationale checks the same way as the activity handler. The
 * rationale dialog is left entirely to DialogButtonClickListener.showDialog instead of being built
 * here.
 */
package app.permission;

import app.ui.dialog.DialogButtonClickListener;

import ui.util.PermissionHandler;

import permissions.PermissionRequest;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

public final class ContextPermissionHandler extends PermissionHandler {
    public ContextPermissionHandler(Object host) {
        super(host);
    }

    @Override // ui.util.PermissionHandler
    public final void requestPermissions(String[] perms, int requestCode) {
        // The constructor accepts any Object, but the host is cast to Activity, so a Context that
        // is not an Activity throws ClassCastException.
        ActivityCompat.requestPermissions((Activity) this.host, perms, requestCode);
    }

    @Override // ui.util.PermissionHandler
    public final boolean shouldShowRationale(String perm) {
        return ActivityCompat.shouldShowRequestPermissionRationale((Activity) this.host, perm);
    }

    @Override // ui.util.PermissionHandler
    public final void showRationale(PermissionRequest permissionRequest) {
        new DialogButtonClickListener((Context) this.host, permissionRequest).showDialog();
    }
}
