/*
 * Suspend lambda that takes a Throwable and a Continuation and, when run, makes the view model
 * send PaymentSummaryEvent.ShowLoading. PaymentSummaryFragment passes a new instance as the second
 * argument to the view model's launch.
 */
package com.payment.presenter.detail;

import payment.summary.PaymentDependencies;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.payment.presenter.detail.PaymentSummaryViewModel$loadPaymentInvoice$2", f = "PaymentSummaryViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadPaymentInvoice extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receiver of the event; create copies it into each new instance.
    public final PaymentDependencies viewModel;

    public LoadPaymentInvoice(PaymentDependencies paymentViewModel, Continuation<? super LoadPaymentInvoice> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPaymentInvoice(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable th = (Throwable) obj;
        // The Throwable is cast, so a wrong argument type fails here, but its value is then
        // dropped. create ignores its first argument, and invokeSuspend starts from Unit, so
        // throwOnFailure never sees a failure on this path.
        return ((LoadPaymentInvoice) create(th, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Runs synchronously and never suspends, so the lambda completes with Unit in a single
        // step.
        this.viewModel.sendEvent(PaymentSummaryEvent.ShowLoading.INSTANCE);
        return Unit.INSTANCE;
    }
}
