package payment.summary;

import ab.B_2;

import android.os.Build;

import androidx.activity.j_2;
import androidx.activity.p_2;

import com.payment.presenter.detail.PaymentSummaryFragment;

import ob.m_2;

public final class PaymentBackPressAction extends m_2 implements nb.a_2 {
    public final PaymentSummaryFragment fragment;

    public PaymentBackPressAction(PaymentSummaryFragment paymentSummaryFragment) {
        super(0);
        this.fragment = paymentSummaryFragment;
    }

    /**
     * Does nothing when the fragment has no activity. Every path returns B_2.a.
     */
    @Override
    public final Object invoke() {
        // From API 33, back goes through the activity's back-press dispatcher. Earlier releases
        // call onBackPressed directly.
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
