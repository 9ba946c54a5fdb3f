package com.wallet.presenter.payment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The PromptPay screen's back button (backButton): returns to the previous screen of the wallet
 * graph (the transaction detail that opened it), with no result.
 */
public final class BackButtonAction implements Function0<Unit> {
    public final LorviLinPaymentFragment fragment;

    public BackButtonAction(LorviLinPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        NavHostFragment.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
