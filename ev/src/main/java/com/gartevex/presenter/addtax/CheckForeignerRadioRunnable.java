package com.gartevex.presenter.addtax;

import databinding.AddTaxInvoiceBinding;

/**
 * Written from its caller (AddTaxInvoiceFragment, restoring a saved foreigner record): ticks the foreigner radio,
 * whose listener (ClearAddressFieldsListener) then switches the form to foreigner mode. Posted like
 * RestoreAddressRunnable, its counterpart for a local address. kind is the caller's lambda index.
 */
public final class CheckForeignerRadioRunnable implements Runnable {
    public final AddTaxInvoiceBinding binding;

    public CheckForeignerRadioRunnable(int kind, AddTaxInvoiceBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void run() {
        binding.foreignerRadio.setChecked(true);
    }
}
