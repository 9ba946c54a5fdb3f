package com.wallet.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** Views of dialog_payment_method: the container the method rows are added to. */
public final class DialogPaymentMethodBinding implements ViewBinding {
    public final LinearLayout menuPaymentMethodContainer;

    public DialogPaymentMethodBinding(LinearLayout menuPaymentMethodContainer) {
        this.menuPaymentMethodContainer = menuPaymentMethodContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.menuPaymentMethodContainer;
    }
}
