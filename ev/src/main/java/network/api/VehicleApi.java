/*
 * Declares create, list, update and delete for the user's vehicles on one resource path, as Kotlin
 * suspend Retrofit calls that throw on a non-2xx status. Add and update send the same
 * VehicleRequest body and return VehicleResponse. Update and delete need a non-null vehicleId for
 * the path.
 */
package network.api;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import vehicle.VehicleListResponse;
import vehicle.VehicleRequest;
import vehicle.VehicleResponse;

public interface VehicleApi {
    @GET("vehicles/vehicle")
    Object getVehicles(Continuation<? super VehicleListResponse> cont);

    @POST("vehicles/vehicle")
    Object addVehicle(@Body VehicleRequest body,
                      Continuation<? super VehicleResponse> cont);

    @PUT("vehicles/vehicle/{vehicleId}")
    Object updateVehicle(@Path("vehicleId") String vehicleId,
                         @Body VehicleRequest body,
                         Continuation<? super VehicleResponse> cont);

    @DELETE("vehicles/vehicle/{vehicleId}")
    Object deleteVehicle(@Path("vehicleId") String vehicleId,
                         Continuation<? super Unit> cont);
}
