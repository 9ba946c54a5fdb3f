/*
 * Handles a failed tax-invoice PDF request. create stores the throwable in L$0. invokeSuspend
 * sends ShowError to the captured ChargerSummaryViewModel when that throwable is a ServerError,
 * then sends Loading in every case. Any other throwable reaches the view only as Loading.
 */
package com.beldavik.presenter.summary;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import errors.ServerError;

import com.beldavik.presenter.summary.ChargerSummaryViewModel;

// Failure handler of getTaxInvoicePDF: reports app errors to the view.
@DebugMetadata(c = "com.beldavik.presenter.summary.ChargerSummaryViewModel$getTaxInvoicePDF$2", f = "ChargerSummaryViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetTaxInvoicePdfErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // The throwable set by create and read once by invokeSuspend.
    public Object L$0;
    public final ChargerSummaryViewModel this$0;

    public GetTaxInvoicePdfErrorHandler(ChargerSummaryViewModel chargerSummaryViewModel, Continuation<? super GetTaxInvoicePdfErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = chargerSummaryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.L$0;
        // Order matters for the view: ShowError comes before Loading, so a ServerError yields two
        // events and anything else yields one.
        if (th instanceof ServerError) {
            this.this$0.sendEvent(new ChargerSummaryState.ShowError((ServerError) th));
        }
        this.this$0.sendEvent(ChargerSummaryState.Loading.INSTANCE);
        return Unit.INSTANCE;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable th = (Throwable) obj;
        return ((GetTaxInvoicePdfErrorHandler) create(th, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GetTaxInvoicePdfErrorHandler getTaxInvoicePdfCoroutine2 = new GetTaxInvoicePdfErrorHandler(this.this$0, continuation);
        getTaxInvoicePdfCoroutine2.L$0 = obj;
        return getTaxInvoicePdfCoroutine2;
    }
}
