/*
 * Declares one suspend GET that fetches the app's maintenance status into a MaintenanceResponse.
 */
package network.api;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;
import maintenance.MaintenanceResponse;

public interface MaintenanceApi {

    @GET("ev/maintenance/app")
    Object getAppMaintenance(Continuation<? super MaintenanceResponse> cont);
}
