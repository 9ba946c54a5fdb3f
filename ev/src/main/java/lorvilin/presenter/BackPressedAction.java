/*
 * Performs a back press for the payment fragment's activity and returns Unit, so it can be passed
 * as a no-argument Kotlin function.
 */
package lorvilin.presenter;

import android.os.Build;

import com.wallet.presenter.payment.LorviLinPaymentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressedAction extends Lambda implements Function0 {
    public final LorviLinPaymentFragment fragment;

    public BackPressedAction(LorviLinPaymentFragment lorviLinPaymentFragment) {
        super(0);
        this.fragment = lorviLinPaymentFragment;
    }

    @Override
    public final Object invoke() {
        // From API 33 the back press goes through the OnBackPressedDispatcher, because
        // Activity.onBackPressed is deprecated there; older versions call it directly.
        if (Build.VERSION.SDK_INT < 33) {
            this.fragment.requireActivity().onBackPressed();
        } else {
            this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
