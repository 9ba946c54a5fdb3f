package lorvilin.presenter;

import app.payment3.TransactionUseCase;

import app.ui.common.BaseViewModel;

/**
 * Holds the transaction use case for the LorviLin payment screen and adds no state of its own.
 */
public final class LorviLinPaymentViewModel extends BaseViewModel {
    public final TransactionUseCase delegate;

    public LorviLinPaymentViewModel(TransactionUseCase transactionUseCase) {
        this.delegate = transactionUseCase;
    }
}
