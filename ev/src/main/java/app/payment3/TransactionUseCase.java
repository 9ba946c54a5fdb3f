package app.payment3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import share.data.domain.payment.model.PaymentTransactionModel;

/**
 * Suspending call whose result arrives through the continuation.
 */
public interface TransactionUseCase {
    Object execute(String str, Continuation<? super PaymentTransactionModel> continuation);
}
