/*
 * Resets the scan screen's state when any button of the dialog is pressed, since the button index
 * is ignored.
 */
package scanqr.presenter;

import android.content.DialogInterface;

import com.solradex.presenter.ScanQrActivity;

public final class ScanQrDialogClickListener implements DialogInterface.OnClickListener {
    public final ScanQrActivity activity;

    public ScanQrDialogClickListener(ScanQrActivity scanQrActivity) {
        this.activity = scanQrActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int initMarker = ScanQrActivity.initMarker;
        ScanQrActivity scanQrActivity = this.activity;
        // A null result text lets ScanResultHandler parse the next QR frame; while it is set, new
        // scans are ignored.
        scanQrActivity.setResultText(null);
        scanQrActivity.getScanViewModel().getScanState().setDialogShown(false);
    }
}
