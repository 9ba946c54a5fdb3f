/*
 * Zero-argument function that performs a back press for the payment-method fragment, choosing the
 * route by Android API level. It reads the fragment's activity only when it is called. If the
 * fragment has no activity at that moment, it does nothing. It always returns Unit.INSTANCE, as
 * Function0 callers expect.
 */
package payment.method;

import kotlin.Unit;

import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.payment.presenter.method.PaymentMethodFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BackPressAction extends Lambda implements Function0 {
    public final PaymentMethodFragment fragment;

    public BackPressAction(PaymentMethodFragment paymentMethodFragment) {
        super(0);
        this.fragment = paymentMethodFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // From API 33 the back press goes through the dispatcher
        if (Build.VERSION.SDK_INT >= 33) {
            ComponentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                if (onBackPressedDispatcher != null) {
                    onBackPressedDispatcher.onBackPressed();
                }
            }
        } else {
            // Below API 33, the activity's own onBackPressed is called directly, without going
            // through the dispatcher.
            ComponentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
        return Unit.INSTANCE;
    }
}
