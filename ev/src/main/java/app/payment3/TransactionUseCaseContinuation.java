/*
 * Suspended state for PaymentTransactionQrMapper.execute. Resuming stores the value in result and
 * sets the sign bit of labelBits. It then calls execute again with this continuation, so the
 * mapper continues at its recorded label and cachedUseCase keeps the receiver across the
 * suspension.
 */
package app.payment3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "share.data.domain.payment.GetPaymentTransactionUseCaseImpl", f = "GetPaymentTransactionUseCase.kt", l = {33, 33}, m = "execute")
public final class TransactionUseCaseContinuation extends ContinuationImpl {

    public final PaymentTransactionQrMapper useCase;

    public PaymentTransactionQrMapper cachedUseCase;
    public int labelBits;
    public Object result;

    public TransactionUseCaseContinuation(PaymentTransactionQrMapper useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.useCase.execute(null, this);
    }

}
