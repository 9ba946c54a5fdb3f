/*
 * Handles a failed receipt lookup, the fallback that FetchRequestTaxInvoiceErrorHandler starts on
 * a 404, by sending Loading to the captured ChargerSummaryViewModel. invoke builds a fresh copy
 * through create and runs invokeSuspend with Unit. create discards the throwable, so every kind of
 * failure has the same outcome.
 */
package com.beldavik.presenter.summary;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.beldavik.presenter.summary.ChargerSummaryViewModel;

// Failure handler of getReceiptForTaxInvoice.
@DebugMetadata(c = "com.beldavik.presenter.summary.ChargerSummaryViewModel$getReceiptForTaxInvoice$2", f = "ChargerSummaryViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetReceiptForTaxInvoiceErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChargerSummaryViewModel this$0;

    public GetReceiptForTaxInvoiceErrorHandler(ChargerSummaryViewModel chargerSummaryViewModel, Continuation<? super GetReceiptForTaxInvoiceErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = chargerSummaryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Nothing is launched here, so this is the last step of the tax-invoice fallback.
        this.this$0.sendEvent(ChargerSummaryState.Loading.INSTANCE);
        return Unit.INSTANCE;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable th = (Throwable) obj;
        return ((GetReceiptForTaxInvoiceErrorHandler) create(th, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The throwable passed to create is not kept, since invokeSuspend never needs it.
        return new GetReceiptForTaxInvoiceErrorHandler(this.this$0, continuation);
    }
}
