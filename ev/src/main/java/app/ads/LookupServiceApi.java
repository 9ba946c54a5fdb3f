package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.charging.model.GenderResponse;
import app.charging.model.PaymentMethodResponse;
import kotlin.coroutines.Continuation;

/**
 * Lookup calls. Most take only a continuation; fetchLookupValues takes a key and an int before it.
 */
public interface LookupServiceApi {
    Object fetchIssueTypes(Continuation<? super Object> continuation);

    Object fetchLookupConfig(Continuation<? super Object> continuation);

    Object fetchLookupValues(String key, int value, Continuation<? super Object> continuation);

    Object fetchPaymentMethods(Continuation<? super Object> continuation);

    Object fetchRegions(Continuation<? super Object> continuation);

    Object fetchServiceOptions(Continuation<? super GenderResponse> continuation);

    Object fetchTaxInfo(Continuation<? super Object> continuation);

    Object fetchVehicleList(Continuation<? super PaymentMethodResponse> continuation);
}
