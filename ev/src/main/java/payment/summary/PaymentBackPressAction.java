/*
 * Zero-argument Kotlin function that sends a back press to the activity currently hosting a
 * PaymentSummaryFragment. It picks the route by platform release and returns Unit, so callers can
 * pass it wherever a Function0 is expected.
 */
package payment.summary;

import kotlin.Unit;

import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.payment.presenter.detail.PaymentSummaryFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PaymentBackPressAction extends Lambda implements Function0 {
    /**
     * The fragment is asked for its activity on every invoke, so the back press goes to whichever
     * activity hosts it at call time.
     */
    public final PaymentSummaryFragment fragment;

    public PaymentBackPressAction(PaymentSummaryFragment paymentSummaryFragment) {
        // The 0 given to Lambda is the arity, matching Function0's zero parameters.
        super(0);
        this.fragment = paymentSummaryFragment;
    }

    /**
     * Does nothing when the fragment has no activity. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        // From API 33, back goes through the activity's back-press dispatcher. Earlier releases
        // call onBackPressed directly.
        if (Build.VERSION.SDK_INT >= 33) {
            ComponentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                // On API 33 or later, a null dispatcher falls through to the final return without
                // falling back to the activity's onBackPressed.
                if (onBackPressedDispatcher != null) {
                    onBackPressedDispatcher.onBackPressed();
                    return Unit.INSTANCE;
                }
            }
        } else {
            ComponentActivity activity2 = this.fragment.getActivity();
            if (activity2 != null) {
                activity2.onBackPressed();
            }
        }
        return Unit.INSTANCE;
    }
}
