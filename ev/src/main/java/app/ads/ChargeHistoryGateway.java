/*
 * Declares three search calls that each take a request object and a continuation and return either
 * the result or the coroutine suspension marker.
 */
package app.ads;

import app.location.model.LocationQuery;
import nearbyrequest.SearchNearbyRequest;
import request.overview.OverviewRequest;
import kotlin.coroutines.Continuation;
import app.location.LocationSearchResult;

/**
 * Search calls. Each takes a request object and then its continuation.
 */
public interface ChargeHistoryGateway {
    /**
     * This is the only call typed to a specific result, LocationSearchResult; the other two accept
     * any result.
     */
    Object fetchReceipt(LocationQuery request, Continuation<? super LocationSearchResult> continuation);

    Object fetchHistory(OverviewRequest request, Continuation<? super Object> continuation);

    Object fetchInvoice(SearchNearbyRequest request, Continuation<? super Object> continuation);
}
