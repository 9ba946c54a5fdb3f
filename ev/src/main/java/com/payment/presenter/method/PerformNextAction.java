/*
 * A one-argument suspend lambda holding a PaymentMethodViewModel. Its body sends ShowLoading,
 * NavigateToNext and HideLoading, in that order, with no suspension point between them. invoke
 * builds a new instance for the supplied continuation and runs the body at once. The fragment
 * reacts to NavigateToNext by navigating with an empty bundle.
 */
package com.payment.presenter.method;

import payment.method.PaymentMethodViewModel;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import app.ui.common.BaseViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.payment.presenter.method.PaymentMethodViewModel$performNext$1", f = "PaymentMethodViewModel.kt", l = {}, m = "invokeSuspend")
public final class PerformNextAction extends SuspendLambda implements Function1<Object, Object> {
    public final PaymentMethodViewModel viewModel;

    public PerformNextAction(PaymentMethodViewModel viewModel, Continuation<? super PerformNextAction> continuation) {
        super(1, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation<? super PerformNextAction> continuation = (Continuation) obj;
        return new PerformNextAction(this.viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the resumed value holds a failure, and the Unit from invoke passes
        // through.
        ResultKt.throwOnFailure(obj);
        // HideLoading is sent last, after navigation has been requested, so the loading state set
        // by the first event is cleared.
        BaseViewModel target = this.viewModel;
        target.sendEvent(PaymentMethodEvent.ShowLoading.INSTANCE);
        target.sendEvent(PaymentMethodEvent.NavigateToNext.INSTANCE);
        target.sendEvent(PaymentMethodEvent.HideLoading.INSTANCE);
        return Unit.INSTANCE;
    }
}
