package payment.method;

import ab.B_2;

import nb.a_2;

import ob.m_2;

import ui.binding.ItemWalletMethodBinding;

/**
 * Row click handler. Checking the radio fires RadioCheckListener. A radio button that is already
 * checked reports no change.
 */
public final class CheckRadioAction extends m_2 implements a_2 {
    public final ItemWalletMethodBinding binding;

    public CheckRadioAction(ItemWalletMethodBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override // nb.a_2
    public final Object invoke() {
        this.binding.radioButton.setChecked(true);
        return B_2.a;
    }
}
