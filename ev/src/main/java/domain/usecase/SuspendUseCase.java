package domain.usecase;

import coroutines.ContinuationCallback;

import tax.CreateTaxInvoiceRequest;

/**
 * Takes the request plus the caller's continuation, which is used to resume it.
 */
public interface SuspendUseCase {
    Object execute(CreateTaxInvoiceRequest createRequestTaxInvoiceRequest, ContinuationCallback continuation);
}
