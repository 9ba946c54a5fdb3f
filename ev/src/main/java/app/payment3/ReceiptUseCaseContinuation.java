/*
 * Holds the suspended state of TransactionDetailsMapper.execute between suspension points. The
 * receipt and cachedUseCase fields keep locals alive across a suspension. On resume, invokeSuspend
 * stores the value and sets the sign bit of labelBits. Under the Kotlin continuation convention,
 * that bit tells execute it is being resumed with this object rather than called afresh.
 */
package app.payment3;

import app.response.ReceiptResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "share.data.domain.payment.GetPaymentReceiptUseCaseImpl", f = "GetPaymentReceiptUseCase.kt", l = {19, 20}, m = "execute")
public final class ReceiptUseCaseContinuation extends ContinuationImpl {

    public final TransactionDetailsMapper useCase;
    public TransactionDetailsMapper cachedUseCase;
    public ReceiptResponse receipt;
    public int labelBits;
    public Object result;

    public ReceiptUseCaseContinuation(TransactionDetailsMapper useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.useCase.execute(null, this);
    }


}
