/*
 * A suspend lambda of two arguments, a Throwable and a Continuation, that the fragment passes as
 * the second callback when it launches the payment-method load. When run, its body only sends
 * HideLoading to the stored view model, so the loading state is cleared. invoke builds a fresh
 * copy through create, bound to the given continuation, and runs its body at once with Unit.
 */
package com.payment.presenter.method;

import payment.method.PaymentMethodViewModel;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.payment.presenter.method.PaymentMethodViewModel$loadPaymentMethod$2", f = "PaymentMethodViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadPaymentMethodErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentMethodViewModel viewModel;

    public LoadPaymentMethodErrorHandler(PaymentMethodViewModel viewModel, Continuation<? super LoadPaymentMethodErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPaymentMethodErrorHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable thr = (Throwable) obj;
        // The Throwable is cast but never read, so every error leads to the same HideLoading
        // event.
        return ((LoadPaymentMethodErrorHandler) create(thr, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the resumed value holds a failure, and the Unit passed in by invoke
        // passes straight through.
        ResultKt.throwOnFailure(obj);
        this.viewModel.sendEvent(PaymentMethodEvent.HideLoading.INSTANCE);
        return Unit.INSTANCE;
    }
}
