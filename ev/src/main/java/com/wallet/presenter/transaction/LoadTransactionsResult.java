package com.wallet.presenter.transaction;

import app.ui.adapters.AllTransactionViewModel;
import kotlin.coroutines.Continuation;

/** The failure handler of the list reload (FetchTransactionListContinuation) under the name the Java listeners use. */
public final class LoadTransactionsResult extends FetchTransactionListContinuation {
    public LoadTransactionsResult(AllTransactionViewModel viewModel, Continuation<? super FetchTransactionListContinuation> continuation) {
        super(viewModel, continuation);
    }
}
