/*
 * Declares lookups for service charges, vehicle types, issue types, filter options, genders,
 * top-up options and payment methods. Each returns its result or the suspension marker. Only
 * fetchGenders and fetchPaymentMethods carry a typed response.
 */
package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.charging.model.GenderResponse;
import app.charging.model.PaymentMethodResponse;
import kotlin.coroutines.Continuation;

/**
 * Lookup calls. Most take only a continuation; fetchStationLookups takes a key and an int before it.
 */
public interface LookupServiceApi {
    Object fetchServiceCharges(Continuation<? super Object> continuation);

    Object fetchVehicleTypes(Continuation<? super Object> continuation);

    /**
     * The key and the int come before the continuation, in that order.
     */
    Object fetchStationLookups(String key, int value, Continuation<? super Object> continuation);

    Object fetchIssueTypes(Continuation<? super Object> continuation);

    Object fetchFilterOptions(Continuation<? super Object> continuation);

    Object fetchGenders(Continuation<? super GenderResponse> continuation);

    Object fetchTopUpOptions(Continuation<? super Object> continuation);

    Object fetchPaymentMethods(Continuation<? super PaymentMethodResponse> continuation);
}
