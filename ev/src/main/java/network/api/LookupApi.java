/*
 * Declares read-only reference-data lookups: issue types, payment methods, filter options, vehicle
 * types, top-up options, genders, service charges and a keyword station search. Each one is a GET
 * with no body, written as a Kotlin suspend call that Retrofit resolves against its base URL, and
 * each throws on a non-2xx status.
 */
package network.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import app.charging.model.ChargingStation;
import app.charging.model.GenderResponse;
import app.charging.model.IssueTypeResponse;
import app.charging.model.PaymentMethodResponse;
import app.charging.model.ServiceChargerResponse;
import app.charging.model.StationLookupResponse;
import app.charging.model.TopUpOptionResponse;
import kotlin.coroutines.Continuation;
import vehicle.VehicleTypeResponse;

public interface LookupApi {

    @GET("lookups/issue-type")
    Object getIssueTypes(Continuation<? super IssueTypeResponse> cont);

    @GET("lookups/payment-methods")
    Object getPaymentMethods(Continuation<? super PaymentMethodResponse> cont);

    @GET("lookups/filter-option")
    Object getFilterOptions(Continuation<? super ChargingStation> cont);

    @GET("lookups/vehicles")
    Object getVehicleTypes(Continuation<? super VehicleTypeResponse> cont);

    @GET("lookups/top-up")
    Object getTopUpOptions(Continuation<? super TopUpOptionResponse> cont);

    /**
     * The arguments run keyword, size, page, while the inbox and payment lists put page before
     * size. Both ints are always sent, and a null keyword drops that parameter.
     */
    @GET("lookups/stations")
    Object getStationLookups(
            @Query("keyword") String keyword,
            @Query("size") int size,
            @Query("page") int page,
            Continuation<? super StationLookupResponse> cont
    );

    @GET("lookups/gender")
    Object getGenders(
            Continuation<? super GenderResponse> cont
    );

    @GET("lookups/service-charge")
    Object getServiceCharges(
            Continuation<? super ServiceChargerResponse> cont
    );
}
