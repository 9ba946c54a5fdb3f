/*
 * Declares one suspending save that takes an address request and an Android Context.
 */
package app.payment3;

import android.content.Context;
import paymentrequest.SaveAddressRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Suspending save; the continuation receives the result.
 */
public interface TaxSaver {
    /**
     * Kotlin callers see this as a suspend function returning Unit.
     */
    Object saveTax(SaveAddressRequest saveAddressRequest, Context context, Continuation<? super Unit> continuation);
}
