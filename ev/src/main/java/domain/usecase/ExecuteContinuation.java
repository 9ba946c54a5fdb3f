/*
 * Holds the state of a suspended execute call on the tax-invoice use case. When it is resumed, it
 * passes itself back into execute so that the call can carry on.
 */
package domain.usecase;

import app.charger.data.CreateTaxInvoiceUseCase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.gartevex.domain.CreateRequestTaxInvoiceUseCaseImpl", f = "CreateRequestTaxInvoiceUseCase.kt", l = {17}, m = "execute")
public final class ExecuteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CreateTaxInvoiceUseCase useCase;

    public ExecuteContinuation(CreateTaxInvoiceUseCase useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before re-entry, in the public result field that execute can
        // read.
        this.result = obj;
        // the sign bit tells execute() to resume with this continuation
        this.label |= Integer.MIN_VALUE;
        return this.useCase.execute(null, this);
    }
}
