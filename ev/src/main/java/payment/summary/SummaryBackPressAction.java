/*
 * Zero-argument function that asks the activity hosting a PaymentSummaryFragment to handle back,
 * returning Unit whichever route is taken.
 */
package payment.summary;

import kotlin.Unit;

import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.payment.presenter.detail.PaymentSummaryFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Behaves the same as PaymentBackPressAction for the given fragment.
 */
public final class SummaryBackPressAction extends Lambda implements Function0 {
    /**
     * Held for the object's lifetime and asked for its activity on every invoke rather than once
     * at construction.
     */
    public final PaymentSummaryFragment fragment;

    public SummaryBackPressAction(PaymentSummaryFragment paymentSummaryFragment) {
        // The 0 given to Lambda is the arity that Function0 requires.
        super(0);
        this.fragment = paymentSummaryFragment;
    }

    @Override
    public final Object invoke() {
        // API 33 and later use the back-press dispatcher. Older releases call onBackPressed, and a
        // detached fragment is ignored.
        if (Build.VERSION.SDK_INT >= 33) {
            ComponentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                // A null dispatcher ends the call here without trying the activity's own
                // onBackPressed.
                if (onBackPressedDispatcher != null) {
                    onBackPressedDispatcher.onBackPressed();
                    return Unit.INSTANCE;
                }
            }
        } else {
            // A null activity skips the call but still reaches the shared return below.
            ComponentActivity activity2 = this.fragment.getActivity();
            if (activity2 != null) {
                activity2.onBackPressed();
            }
        }
        return Unit.INSTANCE;
    }
}
