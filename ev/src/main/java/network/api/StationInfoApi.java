/*
 * Declares two station-information reads that both return retrofit2.Response<StationInfoResponse>,
 * so an error status comes back as a value instead of an exception.
 */
package network.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.charging.model2.StationInfoResponse;
import kotlin.coroutines.Continuation;

public interface StationInfoApi {
    /**
     * Only the path id is required; a null latitude, longitude, evseId or connectorId is dropped
     * from the query.
     */
    @GET("ev/station-info/{id}")
    Object getStationInfo(
            @Path("id") String stationId,
            @Query("currentLatitude") Double latitude,
            @Query("currentLongitude") Double longitude,
            @Query("evseId") String evseId,
            @Query("connectorId") String connectorId,
            Continuation<? super Response<StationInfoResponse>> cont
    );

    @GET("ev/station-info/service")
    Object getServiceInfo(
            @Query("chargePointId") String chargePointId,
            Continuation<? super Response<StationInfoResponse>> cont
    );
}
