package app.payment3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import receipt.ReceiptModel;

/**
 * Suspending call whose result arrives through the continuation.
 */
public interface ReceiptUseCase {
    Object execute(String str, Continuation<? super Object> continuation);

    /** execute under the name the transaction detail screen uses; the result is the mapper's ReceiptModel. */
    default Object getReceiptByNo(String receiptNo, Continuation<? super ReceiptModel> continuation) {
        return execute(receiptNo, (Continuation) continuation);
    }
}
