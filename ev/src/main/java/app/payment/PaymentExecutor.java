/*
 * Declares execute, which takes a Continuation callback and returns an Object result.
 */
package app.payment;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public interface PaymentExecutor {
    Object execute(Continuation<? super Object> callback);
}
