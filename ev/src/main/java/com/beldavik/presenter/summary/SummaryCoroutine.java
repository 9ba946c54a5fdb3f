/*
 * Runs one view model suspend call, chosen by kind, as a one-step state machine. invoke makes a
 * fresh copy through create and starts it. invokeSuspend calls the chosen function once; if that
 * call suspends, it hands back the suspended marker and is later resumed with label 1, which only
 * checks for failure and finishes with Unit.
 */
package com.beldavik.presenter.summary;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Block that runs one of the summary screen's suspend functions: kind 0 fetchChargerSummary, 1
 * fetchRequestTaxInvoice, 2 refreshMagicBarSession, 3 getTaxInvoicePDF, 4 getReceiptForTaxInvoice.
 * sessionId is used by kinds 0, 1 and 4.
 */
public class SummaryCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final int kind;
    public final ChargerSummaryViewModel this$0;
    public final String sessionId;

    public SummaryCoroutine(int kind, ChargerSummaryViewModel viewModel, String sessionId, Continuation<?> continuation) {
        super(1, (Continuation) continuation);
        this.kind = kind;
        this.this$0 = viewModel;
        this.sessionId = sessionId;
    }

    /**
     * The copy gets the same kind, view model and sessionId but starts at label 0, so each invoke
     * runs the call anew.
     */
    @Override
    public final Continuation create(Continuation completion) {
        return new SummaryCoroutine(kind, this$0, sessionId, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((SummaryCoroutine) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Resumed after suspension: a failed call is rethrown here, and a successful one ends with
        // Unit.
        if (label == 1) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        // label is set before the call so that a later resume takes the branch above instead of
        // repeating the call.
        label = 1;
        Object outcome;
        switch (kind) {
            case 0:
                outcome = FetchChargerSummaryCoroutineKt.fetchChargerSummary(this$0, sessionId, this);
                break;
            case 1:
                outcome = FetchRequestTaxInvoiceCoroutineKt.fetchRequestTaxInvoice(this$0, sessionId, this);
                break;
            case 2:
                outcome = RefreshMagicBarSessionCoroutineKt.refreshMagicBarSession(this$0, this);
                break;
            case 3:
                outcome = GetTaxInvoicePDFCoroutineKt.getTaxInvoicePDF(this$0, this);
                break;
            // Any kind outside 0 to 3, such as 4 or 9, lands here.
            default:
                outcome = GetReceiptForTaxInvoiceCoroutineKt.getReceiptForTaxInvoice(this$0, sessionId, this);
                break;
        }
        // Example: if getTaxInvoicePDF returns the suspended marker, so does this method; any
        // other return means the call finished, and Unit is returned.
        return outcome == suspended ? suspended : Unit.INSTANCE;
    }
}
