package com.wallet.presenter.transaction;

import app.ui.adapters.TransactionDetailViewModel;
import kotlin.coroutines.Continuation;

/** The failure handler of the confirmed top-up cancel (CancelTopUpContinuation) under the name DialogConfirmListener uses. */
public final class ConfirmTransactionResult extends CancelTopUpContinuation {
    public ConfirmTransactionResult(TransactionDetailViewModel viewModel, Continuation continuation, String transactionNo) {
        super(viewModel, continuation, transactionNo);
    }
}
