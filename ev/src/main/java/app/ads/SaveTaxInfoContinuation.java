/*
 * Keeps the state of a suspended ApiClient.requestInvoice call, recorded in its DebugMetadata as
 * saveTaxInfo: the resumed result, the label, a RequestHelper.Scope and a Context.
 */
package app.ads;

import android.content.Context;

import app.payment.request.SaveAddressRequest;
import app.request.RequestHelper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "share.data.data.service.PaymentServiceImpl",
        f = "PaymentService.kt",
        l = {75},
        m = "saveTaxInfo"
)
public final class SaveTaxInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public RequestHelper.Scope scope;
    public Context context;
    public final ApiClient outer;

    public SaveTaxInfoContinuation(ApiClient outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags this continuation as resumed so the suspended call picks it up again.
        this.label |= Integer.MIN_VALUE;
        // The SaveAddressRequest and Context are passed as null and only this continuation carries
        // state, so the re-entered call works from the fields above.
        return this.outer.requestInvoice((SaveAddressRequest)null, (Context)null, (ContinuationImpl)this);
    }
}
