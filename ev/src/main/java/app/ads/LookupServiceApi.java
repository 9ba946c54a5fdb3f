package app.ads;

import app.payment.model.TaxInfoRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import lookup.gender.GenderLookupRequest;
import sessiondata.LookupValuesContinuation;

/**
 * Lookup calls. Most take only a continuation; fetchLookupValues takes a key and an int before it.
 */
public interface LookupServiceApi {
    Object fetchIssueTypes(ContinuationImpl continuation);

    Object fetchLookupConfig(ContinuationImpl continuation);

    Object fetchLookupValues(String key, int value, LookupValuesContinuation continuation);

    Object fetchPaymentMethods(ContinuationImpl continuation);

    Object fetchRegions(ContinuationImpl continuation);

    Object fetchServiceOptions(GenderLookupRequest continuation);

    Object fetchTaxInfo(TaxInfoRequest continuation);

    Object fetchVehicleList(ContinuationImpl continuation);
}
