package qrcode;

import com.payment.presenter.qrcode.PaymentQrCodeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The QR payment screen's header close button: goes back the way the back key does. */
public final class CloseButtonListener implements Function0<Unit> {
    public final PaymentQrCodeFragment fragment;

    public CloseButtonListener(PaymentQrCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
