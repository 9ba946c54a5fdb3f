/*
 * Keeps the suspended state of ActionInvoker.saveTax. On resume, invokeSuspend records the
 * delivered value, flags labelBits with the sign bit, and re-enters saveTax with this continuation
 * so it continues from its saved label.
 */
package app.payment3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "share.data.domain.payment.SaveTaxUseCaseImpl", f = "SaveTaxUseCase.kt", l = 14, m = "execute")
public final class SaveTaxContinuation extends ContinuationImpl {

    public final ActionInvoker useCase;
    public int labelBits;
    public Object result;

    public SaveTaxContinuation(ActionInvoker useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return useCase.saveTax(null, null, this);
    }

}
