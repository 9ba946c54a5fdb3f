/*
 * Shows a rationale dialog for a permission request that cannot be cancelled, and handles both of
 * its buttons. The same object listens to both buttons, so onClick branches on which one was
 * pressed. The negative button reports denial to the context, but only through the listener
 * interfaces the context implements. The positive button reports acceptance, then asks for the
 * permissions with the request code through a handler chosen by the context's type.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.permission.ActivityPermissionHandler;
import app.permission.ContextPermissionHandler;

import bb.j_2;

import base.PermissionHost;

import permissions.PermissionHelper;

import permissions.request.PermissionRequest;

import ui.util.PermissionHandler;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {

    public final Context context;

    public final PermissionRequest dialogParams;

    public DialogButtonClickListener(Context context, PermissionRequest dialogParams) {
        this.context = context;
        this.dialogParams = dialogParams;
    }

    public final void showDialog() {
        PermissionRequest dialogParams = this.dialogParams;
        Context context = this.context;

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, 0);
        // Back presses and outside taps cannot dismiss the dialog, so it closes only through one
        // of the two buttons.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setMessage(dialogParams.message);
        dialogBuilder.setPositiveButton(dialogParams.positiveButtonText, this);
        dialogBuilder.setNegativeButton(dialogParams.negativeButtonText, this);
        dialogBuilder.show();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PermissionHelper.RationaleListener rationaleListener;
        PermissionHelper.PermissionCallbacks permissionCallbacks;
        PermissionHandler handler;
        PermissionRequest dialogParams = this.dialogParams;
        Context context = this.context;

        // Any other button value, such as neutral, does nothing.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            if (context instanceof PermissionHelper.RationaleListener) {
                rationaleListener = (PermissionHelper.RationaleListener) context;
            } else {
                rationaleListener = null;
            }

            // Each callback runs only if the context implements its interface, so a plain context
            // is notified of nothing.
            if (rationaleListener != null) {
                rationaleListener.onRationaleDenied();
            }

            if (context instanceof PermissionHelper.PermissionCallbacks) {
                permissionCallbacks = (PermissionHelper.PermissionCallbacks) context;
            } else {
                permissionCallbacks = null;
            }

            if (permissionCallbacks != null) {
                permissionCallbacks.onPermissionsDenied(j_2.m(dialogParams.permissions));
            }
        } else if (which == DialogInterface.BUTTON_POSITIVE) {
            if (context instanceof PermissionHelper.RationaleListener) {
                rationaleListener = (PermissionHelper.RationaleListener) context;
            } else {
                rationaleListener = null;
            }
            if (rationaleListener != null) {
                rationaleListener.onRationaleAccepted();
            }

            if (context instanceof Activity) {
                Activity activity = (Activity) context;

                // The PermissionHost check comes first, so an Activity that is also a host goes
                // through ContextPermissionHandler instead of ActivityPermissionHandler.
                if (activity instanceof PermissionHost) {
                    handler = new ContextPermissionHandler((PermissionHost) activity);
                } else {
                    handler = new ActivityPermissionHandler(activity);
                }

                handler.requestPermissions(
                    dialogParams.permissions,
                    dialogParams.requestCode
                );
            } else if (context instanceof PermissionHost){
                handler = new ContextPermissionHandler((PermissionHost) context);

                handler.requestPermissions(
                    dialogParams.permissions,
                    dialogParams.requestCode
                );
            }
        }
    }
}
