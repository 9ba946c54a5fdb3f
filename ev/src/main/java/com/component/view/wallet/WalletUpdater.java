package com.component.view.wallet;

import android.view.View;

import app.ui.binding.LoadingBinding;
import app.wallet.viewmodel.WalletUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Written from its callers (WalletWidget, ChangedListener): draws each wallet state the widget's
 * view model posts. While loading only the spinner shows; once read, the formatted balance is shown
 * and handed, as a number, to the widget's onLoadWalletSuccess (WalletMethodAdapter's balance check).
 */
public final class WalletUpdater extends Lambda implements Function1 {
    public final LoadingBinding binding;
    public final WalletWidget widget;

    public WalletUpdater(LoadingBinding binding, WalletWidget widget) {
        super(1);
        this.binding = binding;
        this.widget = widget;
    }

    @Override
    public final Object invoke(Object state) {
        if (state instanceof WalletUiState.OnLoading) {
            this.binding.progress.setVisibility(View.VISIBLE);
        } else if (state instanceof WalletUiState.OnSuccess) {
            this.binding.progress.setVisibility(View.GONE);
            // currentBalance is already formatted ("1,234.50"); the grouping commas are dropped to read it back.
            String balance = ((WalletUiState.OnSuccess) state).wallet.getCurrentBalance();
            this.binding.message.setText(balance);
            Function1<Double, Unit> onLoadWalletSuccess = this.widget.getOnLoadWalletSuccess();
            if (onLoadWalletSuccess != null) {
                onLoadWalletSuccess.invoke(Double.parseDouble(balance.replace(",", "")));
            }
        }
        return Unit.INSTANCE;
    }
}
