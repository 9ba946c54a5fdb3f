package qrcode;

import androidx.navigation.fragment.NavHostFragment;

import com.payment.presenter.qrcode.PaymentQrCodeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The QR payment screen's back button (connector_container, the place of the PromptPay screen's
 * backButton): leaves the screen for the previous one in the payment graph.
 */
public final class ButtonClickListener implements Function0<Unit> {
    public final PaymentQrCodeFragment fragment;

    /** The int is the decompiled lambda's case; the QR payment screen uses 0. */
    public ButtonClickListener(int variant, PaymentQrCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        NavHostFragment.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
