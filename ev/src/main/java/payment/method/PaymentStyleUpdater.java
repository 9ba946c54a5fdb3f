/*
 * Stores an enabled flag in the fragment's view model and restyles the fragment's container, title
 * text and icon to match. The adapter holds it in its onEnabledChanged field. Every
 * bindWalletSection call and every wallet balance check can therefore change the whole screen's
 * style. Colours come from requireContext(), so it must run only while the fragment is attached.
 */
package payment.method;

import kotlin.Unit;

import com.payment.presenter.method.PaymentMethodFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import databinding.FragmentPaymentMethodBinding;
import androidx.core.content.ContextCompat;

public final class PaymentStyleUpdater extends Lambda implements Function1 {
    public final FragmentPaymentMethodBinding binding;
    public final PaymentMethodFragment fragment;

    public PaymentStyleUpdater(PaymentMethodFragment fragment, FragmentPaymentMethodBinding paymentMethodBinding) {
        super(1);
        this.fragment = fragment;
        this.binding = paymentMethodBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        PaymentMethodFragment paymentMethodFragment = this.fragment;
        // The view-model flag is written before any styling, so it already holds the new state
        // even if a later resource lookup throws.
        paymentMethodFragment.getViewModel().enabled = booleanValue;
        FragmentPaymentMethodBinding paymentMethodBinding = this.binding;
        if (booleanValue) {
            paymentMethodBinding.container.setBackgroundResource(2131231637);
            int textColor = ContextCompat.getColor(paymentMethodFragment.requireContext(), 2131100476);
            paymentMethodBinding.titleText.setTextColor(textColor);
            int iconColor = ContextCompat.getColor(paymentMethodFragment.requireContext(), 2131100476);
            paymentMethodBinding.iconView.setColorFilter(iconColor);
        } else {
            paymentMethodBinding.container.setBackgroundResource(2131231624);
            int textColor = ContextCompat.getColor(paymentMethodFragment.requireContext(), 2131099778);
            paymentMethodBinding.titleText.setTextColor(textColor);
            int iconColor = ContextCompat.getColor(paymentMethodFragment.requireContext(), 2131099778);
            paymentMethodBinding.iconView.setColorFilter(iconColor);
        }
        return Unit.INSTANCE;
    }
}
