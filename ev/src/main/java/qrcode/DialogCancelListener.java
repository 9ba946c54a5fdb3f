package qrcode;

import android.content.DialogInterface;

import androidx.navigation.fragment.NavHostFragment;

import com.payment.presenter.qrcode.PaymentQrCodeFragment;

/** Close button of the QR payment screen's completed-payment dialog: leaves the screen. */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final PaymentQrCodeFragment fragment;

    /** The int is the decompiled lambda's case; the QR payment screen uses 0. */
    public DialogCancelListener(PaymentQrCodeFragment fragment, int variant) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
