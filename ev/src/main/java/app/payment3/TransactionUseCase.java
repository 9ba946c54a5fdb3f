package app.payment3;

import gb.c_2;

/**
 * Suspending call whose result arrives through the continuation.
 */
public interface TransactionUseCase {
    Object execute(String str, c_2 continuation);
}
