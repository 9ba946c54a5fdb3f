/*
 * Holds a preferences store, a payment repository and a transaction use case as public final
 * fields of a view model. All three are set once in the constructor.
 */
package payment.summary;

import app.ui.common.BaseViewModel;

import payment.PaymentRepository;

import app.charger.repository.AppPreferences;

import app.payment3.TransactionUseCase;

public final class PaymentDependencies extends BaseViewModel {
    public final AppPreferences firstDependency;
    public final PaymentRepository secondDependency;
    public final TransactionUseCase thirdDependency;

    public PaymentDependencies(AppPreferences appPreferences, PaymentRepository paymentRepository, TransactionUseCase transactionUseCase) {
        this.firstDependency = appPreferences;
        this.secondDependency = paymentRepository;
        this.thirdDependency = transactionUseCase;
    }
}
