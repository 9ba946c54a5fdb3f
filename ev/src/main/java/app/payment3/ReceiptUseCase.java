package app.payment3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspending call whose result arrives through the continuation.
 */
public interface ReceiptUseCase {
    Object execute(String str, ContinuationImpl continuation);
}
