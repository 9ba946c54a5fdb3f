package app.payment3;

import app.response.TransactionResponse;
import gb.c_2;
import gb.e_2;

/**
 * Holds state for mapAndGenerateQRCode; transaction keeps the response across the suspension.
 */
@e_2(c = "share.data.domain.payment.GetPaymentTransactionUseCaseImpl", f = "GetPaymentTransactionUseCase.kt", l = 38, m = "mapAndGenerateQRCode")
public final class TransactionQrContinuation extends c_2 {

    public final PaymentTransactionQrMapper useCase;
    public PaymentTransactionQrMapper cachedUseCase;
    public TransactionResponse transaction;
    public int labelBits;
    public Object result;

    public TransactionQrContinuation(PaymentTransactionQrMapper useCase, c_2 continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so toPaymentTransactionModel reads its state from here
        // and ignores the null argument.
        this.labelBits |= Integer.MIN_VALUE;
        return useCase.toPaymentTransactionModel(null, this);
    }

}
