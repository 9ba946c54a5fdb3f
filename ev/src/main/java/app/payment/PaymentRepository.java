package app.payment;

import app.ads.LookupServiceApi;
import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/** Loads the payment methods from the lookup API (registered as PaymentExecutor). */
public final class PaymentRepository implements PaymentExecutor {
    public final LookupServiceApi lookupServiceApi;

    public PaymentRepository(LookupServiceApi lookupServiceApi) {
        this.lookupServiceApi = lookupServiceApi;
    }

    @Override
    public Object execute(Continuation<? super Object> callback) {
        // The result is either the method list or the coroutine marker.
        return lookupServiceApi.fetchPaymentMethods(callback);
    }
}
