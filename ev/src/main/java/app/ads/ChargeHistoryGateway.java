package app.ads;

import app.evsearch.EvSearchRequest;
import app.nearby.NearbySearchRequest;
import request.overview.OverviewRequest;
import app.search.InvoiceContinuation;
import app.search.ReceiptContinuation;
import app.explore.domain.SearchContinuation;

/**
 * Search calls. Each takes a request object and then its continuation.
 */
public interface ChargeHistoryGateway {
    Object fetchReceipt(EvSearchRequest request, ReceiptContinuation continuation);

    Object fetchHistory(OverviewRequest request, SearchContinuation continuation);

    Object fetchInvoice(NearbySearchRequest request, InvoiceContinuation continuation);
}
