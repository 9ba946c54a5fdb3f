package app.payment3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Suspending call whose result arrives through the continuation.
 */
public interface ReceiptUseCase {
    Object execute(String str, Continuation<? super Object> continuation);
}
