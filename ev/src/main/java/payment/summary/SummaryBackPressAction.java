package payment.summary;

import ab.B_2;

import android.os.Build;

import androidx.activity.j_2;
import androidx.activity.p_2;

import com.payment.presenter.detail.PaymentSummaryFragment;

import ob.m_2;

/**
 * Behaves the same as PaymentBackPressAction for the given fragment.
 */
public final class SummaryBackPressAction extends m_2 implements nb.a_2 {
    public final PaymentSummaryFragment fragment;

    public SummaryBackPressAction(PaymentSummaryFragment paymentSummaryFragment) {
        super(0);
        this.fragment = paymentSummaryFragment;
    }

    @Override
    public final Object invoke() {
        // API 33 and later use the back-press dispatcher. Older releases call onBackPressed, and a
        // detached fragment is ignored.
        if (Build.VERSION.SDK_INT >= 33) {
            j_2 activity = this.fragment.getActivity();
            if (activity != null) {
                p_2 onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                if (onBackPressedDispatcher != null) {
                    onBackPressedDispatcher.b();
                    return B_2.a;
                }
            }
        } else {
            j_2 activity2 = this.fragment.getActivity();
            if (activity2 != null) {
                activity2.onBackPressed();
            }
        }
        return B_2.a;
    }
}
