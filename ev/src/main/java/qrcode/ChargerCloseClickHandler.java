package qrcode;

import com.payment.R;
import com.payment.presenter.qrcode.PaymentQrCodeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import permission.PermissionHelper;

/**
 * The QR payment screen's save button (btn_cancel, the place of the PromptPay screen's
 * saveButton): asks for storage write permission with request code 127; the fragment's
 * onPermissionsGranted then saves the QR area to the gallery.
 */
public final class ChargerCloseClickHandler implements Function0<Unit> {
    public final PaymentQrCodeFragment fragment;

    /** The int is the decompiled lambda's case; the QR payment screen uses 0. */
    public ChargerCloseClickHandler(int variant, PaymentQrCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        String rationale = fragment.getString(R.string.receipt_action_string);
        PermissionHelper.requestPermission(fragment, rationale, 127, "android.permission.WRITE_EXTERNAL_STORAGE");
        return Unit.INSTANCE;
    }
}
