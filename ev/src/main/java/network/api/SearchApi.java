/*
 * Declares three POST searches, each sending a request model as the JSON body and decoding a
 * matching result model: a general location search, a nearby search and an overview search.
 */
package network.api;

import retrofit2.http.Body;
import retrofit2.http.POST;

import app.location.LocationSearchResult;
import app.location.model.LocationQuery;
import kotlin.coroutines.Continuation;
import nearbyrequest.SearchNearbyRequest;
import nearbyresponse.SearchNearbyResponse;
import request.overview.OverviewRequest;
import overviewresponse.OverviewResponse;

public interface SearchApi {
    /**
     * The trailing slash is part of the path and is sent as written.
     */
    @POST("ev/search/")
    Object searchEvs(@Body LocationQuery body,
                     Continuation<? super LocationSearchResult> cont);

    @POST("ev/search/nearby")
    Object searchNearby(@Body SearchNearbyRequest body,
                        Continuation<? super SearchNearbyResponse> cont);

    @POST("ev/search/overview-location")
    Object searchOverviewLocation(
            @Body OverviewRequest body,
            Continuation<? super OverviewResponse> cont);
}
