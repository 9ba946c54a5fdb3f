/*
 * Implements ChargeHistoryGateway on top of one SearchApi that is held for the object's lifetime.
 * Each call returns whatever that API returns, including the suspension marker.
 */
package app.ads;

import app.location.model.LocationQuery;
import nearbyrequest.SearchNearbyRequest;
import request.overview.OverviewRequest;
import network.api.SearchApi;
import kotlin.coroutines.Continuation;
import app.location.LocationSearchResult;

/**
 * Each request goes straight to SearchApi with no mapping. Request and result shapes are therefore
 * the delegate's own.
 */
public final class ChargeHistoryGatewayImpl implements ChargeHistoryGateway {
    /**
     * Set once in the constructor, and every method calls through it.
     */
    public final SearchApi delegate;

    public ChargeHistoryGatewayImpl(SearchApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fetchHistory(OverviewRequest request, Continuation<? super Object> continuation) {
        return delegate.searchOverviewLocation(request, continuation);
    }

    @Override
    public final Object fetchReceipt(LocationQuery request, Continuation<? super LocationSearchResult> continuation) {
        // Despite the name, this runs the EV search with the given LocationQuery.
        return delegate.searchEvs(request, continuation);
    }

    @Override
    public final Object fetchInvoice(SearchNearbyRequest request, Continuation<? super Object> continuation) {
        // Despite the name, this runs the nearby search with the SearchNearbyRequest.
        return delegate.searchNearby(request, continuation);
    }
}
