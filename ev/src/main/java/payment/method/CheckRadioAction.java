/*
 * Row click action that checks the row's radio button. Selection therefore goes through the same
 * checked-change listener as tapping the button itself.
 */
package payment.method;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ui.binding.ItemWalletMethodBinding;

public final class CheckRadioAction extends Lambda implements Function0 {
    public final ItemWalletMethodBinding binding;

    public CheckRadioAction(ItemWalletMethodBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.binding.radioButton.setChecked(true);
        return Unit.INSTANCE;
    }
}
