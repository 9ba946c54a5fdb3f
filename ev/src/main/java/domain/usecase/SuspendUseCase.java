/*
 * Declares one suspending call that takes a tax-invoice request and a continuation.
 */
package domain.usecase;

import kotlin.coroutines.Continuation;

import paymentrequest.CreateTaxInvoiceRequest;

public interface SuspendUseCase {
    Object execute(CreateTaxInvoiceRequest createRequestTaxInvoiceRequest, Continuation<Object> continuation);
}
