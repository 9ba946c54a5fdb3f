package payment.method;

import ab.B_2;

import com.payment.presenter.method.PaymentMethodFragment;

import nb.l_2;

import ob.m_2;

import ui.binding.PaymentMethodBinding;

/**
 * Enabled state for the payment screen. It stores the flag on the view model, then restyles the
 * container, title and icon. In each state the text and the icon share one colour.
 */
public final class PaymentStyleUpdater extends m_2 implements l_2 {
    public final PaymentMethodBinding binding;
    public final PaymentMethodFragment fragment;

    public PaymentStyleUpdater(PaymentMethodFragment fragment, PaymentMethodBinding paymentMethodBinding) {
        super(1);
        this.fragment = fragment;
        this.binding = paymentMethodBinding;
    }

    @Override // nb.l_2
    public final Object j(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        PaymentMethodFragment paymentMethodFragment = this.fragment;
        // The view model flag is written before styling, so it holds even if styling throws.
        paymentMethodFragment.getViewModel().enabled = booleanValue;
        PaymentMethodBinding paymentMethodBinding = this.binding;
        if (booleanValue) {
            paymentMethodBinding.container.setBackgroundResource(2131231637);
            // requireContext throws if the fragment is no longer attached, so this must only run
            // while the view exists.
            int textColor = o0.a_2.d_2.a(paymentMethodFragment.requireContext(), 2131100476);
            paymentMethodBinding.titleText.setTextColor(textColor);
            int iconColor = o0.a_2.d_2.a(paymentMethodFragment.requireContext(), 2131100476);
            paymentMethodBinding.iconView.setColorFilter(iconColor);
        } else {
            paymentMethodBinding.container.setBackgroundResource(2131231624);
            int textColor = o0.a_2.d_2.a(paymentMethodFragment.requireContext(), 2131099778);
            paymentMethodBinding.titleText.setTextColor(textColor);
            int iconColor = o0.a_2.d_2.a(paymentMethodFragment.requireContext(), 2131099778);
            paymentMethodBinding.iconView.setColorFilter(iconColor);
        }
        return B_2.a;
    }
}
