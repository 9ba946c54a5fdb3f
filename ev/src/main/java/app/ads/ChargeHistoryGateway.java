package app.ads;

import app.evsearch.EvSearchRequest;
import app.nearby.NearbySearchRequest;
import request.overview.OverviewRequest;
import app.explore.domain.SearchContinuation;
import kotlin.coroutines.Continuation;
import app.location.LocationSearchResult;

/**
 * Search calls. Each takes a request object and then its continuation.
 */
public interface ChargeHistoryGateway {
    Object fetchReceipt(EvSearchRequest request, Continuation<? super LocationSearchResult> continuation);

    Object fetchHistory(OverviewRequest request, Continuation<? super Object> continuation);

    Object fetchInvoice(NearbySearchRequest request, Continuation<? super Object> continuation);
}
