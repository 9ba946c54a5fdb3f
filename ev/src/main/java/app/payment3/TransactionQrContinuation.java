/*
 * Continuation for PaymentTransactionQrMapper.toPaymentTransactionModel. The transaction and
 * cachedUseCase fields carry locals across its suspension. On resume, the delivered value goes
 * into result and labelBits gets its sign bit set. The mapper is then re-entered with this object,
 * which the Kotlin convention treats as a resume rather than a fresh call.
 */
package app.payment3;

import app.response.TransactionResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "share.data.domain.payment.GetPaymentTransactionUseCaseImpl", f = "GetPaymentTransactionUseCase.kt", l = 38, m = "mapAndGenerateQRCode")
public final class TransactionQrContinuation extends ContinuationImpl {

    public final PaymentTransactionQrMapper useCase;
    public PaymentTransactionQrMapper cachedUseCase;
    public TransactionResponse transaction;
    public int labelBits;
    public Object result;

    public TransactionQrContinuation(PaymentTransactionQrMapper useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return useCase.toPaymentTransactionModel(null, this);
    }

}
