/*
 * Holds the suspended state of TaxInfoSource.execute. label tracks where execution stopped, result
 * receives the resumed value, and invokeSuspend re-enters execute with this same object.
 */
package app.domain.tax;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "share.data.domain.tax.GetTaxInfoUseCaseImpl", f = "GetTaxInfoUseCase.kt", l = {15}, m = "execute")
public final class TaxInfoUseCaseContinuation extends ContinuationImpl {
    public final TaxInfoSource impl;
    public int label;
    public Object result;

    public TaxInfoUseCaseContinuation(TaxInfoSource taxInfoSource, ContinuationImpl completion) {
        super(completion);
        this.impl = taxInfoSource;
    }

    // Stores the result and resumes execute
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower state bits in label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.impl.execute(this);
    }
}
