/*
 * Fetches a payment transaction by its number as a suspend call. Both default methods forward
 * unchanged to execute, so an implementation only needs execute, and the three entry points always
 * behave the same.
 */
package app.payment3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import share.data.domain.payment.model.PaymentTransactionModel;

public interface TransactionUseCase {
    Object execute(String str, Continuation<? super PaymentTransactionModel> continuation);

    /** execute under the names the Kotlin screen code uses (transaction detail, QR payment). */
    default Object getTransactionByNo(String transactionNo, Continuation<? super PaymentTransactionModel> continuation) {
        return execute(transactionNo, continuation);
    }

    default Object fetchTransaction(String transactionNo, Continuation<? super PaymentTransactionModel> continuation) {
        return execute(transactionNo, continuation);
    }
}
