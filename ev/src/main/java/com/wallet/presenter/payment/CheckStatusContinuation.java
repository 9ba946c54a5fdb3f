/*
 * Runs as the completion step of a payment status check and updates the screen through view-model
 * events. It is constructed with a showLoading flag and the LorviLinPaymentViewModel, and create
 * copies both into each new instance. invoke receives a Throwable and a Continuation, builds a
 * fresh instance and runs its body. The body hides the loading indicator only when showLoading is
 * set, then always shows the payment details and the notice, in that order.
 */
package com.wallet.presenter.payment;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import lorvilin.presenter.LorviLinPaymentViewModel;

@DebugMetadata(c = "com.wallet.presenter.payment.LorviLinPaymentViewModel$performCheckStatus$2", f = "LorviLinPaymentViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckStatusContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ boolean $showLoading;
    public final /* synthetic */ LorviLinPaymentViewModel this$0;

    public CheckStatusContinuation(boolean z, LorviLinPaymentViewModel lorviLinPaymentViewModel, Continuation<? super CheckStatusContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$showLoading = z;
        this.this$0 = lorviLinPaymentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new CheckStatusContinuation(this.$showLoading, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Throwable argument is used only for its type here; the body does not read it.
        return ((CheckStatusContinuation) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result, so no events are sent in that case.
        ResultKt.throwOnFailure(obj);
        if (this.$showLoading) {
            this.this$0.sendEvent(PaymentEvent.HideLoading.INSTANCE);
        }
        LorviLinPaymentViewModel lorviLinPaymentViewModel = this.this$0;
        lorviLinPaymentViewModel.sendEvent(PaymentEvent.ShowPaymentDetails.INSTANCE);
        lorviLinPaymentViewModel.sendEvent(PaymentEvent.ShowNotice.INSTANCE);
        return Unit.INSTANCE;
    }
}
