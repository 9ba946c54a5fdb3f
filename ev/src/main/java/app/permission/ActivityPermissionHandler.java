/*
 * Runs runtime permission requests for a host that must be an Activity. Requests and rationale
 * checks go through ActivityCompat, and the rationale appears as a non-cancelable AlertDialog. One
 * DialogButtonClickListener receives both button presses, so it alone decides what each choice
 * does.
 */
package app.permission;

import app.ui.dialog.DialogButtonClickListener;

import ui.util.PermissionHandler;

import permissions.PermissionRequest;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import androidx.core.app.ActivityCompat;

public final class ActivityPermissionHandler extends PermissionHandler {
    public ActivityPermissionHandler(Object host) {
        super(host);
    }

    @Override // ui.util.PermissionHandler
    public final void requestPermissions(String[] perms, int requestCode) {
        // The host is cast on each call, so a host that is not an Activity throws
        // ClassCastException here.
        ActivityCompat.requestPermissions((Activity) this.host, perms, requestCode);
    }

    @Override // ui.util.PermissionHandler
    public final boolean shouldShowRationale(String perm) {
        return ActivityCompat.shouldShowRequestPermissionRationale((Activity) this.host, perm);
    }

    @Override // ui.util.PermissionHandler
    public final void showRationale(PermissionRequest permissionRequest) {
        Context context = (Context) this.host;
        DialogButtonClickListener dialogButtonClickListener = new DialogButtonClickListener(context, permissionRequest);
        // With cancelation off, the dialog can close only through one of its two buttons.
        new AlertDialog.Builder(context, 0)
                .setCancelable(false)
                .setMessage(permissionRequest.message)
                .setPositiveButton(permissionRequest.positiveLabel, dialogButtonClickListener)
                .setNegativeButton(permissionRequest.negativeLabel, dialogButtonClickListener)
                .show();
    }
}
