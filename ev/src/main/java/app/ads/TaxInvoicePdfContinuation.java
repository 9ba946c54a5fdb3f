/*
 * Carries a suspended ApiClient.fetchPaymentStatus call, named getTaxInvoicePDFByReceiptNo in its
 * DebugMetadata. Unlike the charger and station continuations, it keeps no Context, only the
 * resumed result, the label and a RequestHelper.Scope.
 */
package app.ads;

import app.request.RequestHelper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "share.data.data.service.PaymentServiceImpl",
        f = "PaymentService.kt",
        l = {56},
        m = "getTaxInvoicePDFByReceiptNo"
)
public final class TaxInvoicePdfContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public RequestHelper.Scope scope;
    public final ApiClient outer;

    public TaxInvoicePdfContinuation(ApiClient outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags this continuation as resumed so the suspended call picks it up again.
        this.label |= Integer.MIN_VALUE;
        // The String argument is null, so the call gets its state from this continuation alone.
        return this.outer.fetchPaymentStatus((String)null, (ContinuationImpl)this);
    }
}
