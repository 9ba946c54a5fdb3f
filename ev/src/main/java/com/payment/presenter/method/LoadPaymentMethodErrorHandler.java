package com.payment.presenter.method;

import payment.method.PaymentMethodViewModel;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import app.context2.ContextSnapshot;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Failure handler for the payment method load. Whatever the error, it only hides the loading state
 * and never inspects the throwable.
 */
@DebugMetadata(c = "com.payment.presenter.method.PaymentMethodViewModel$loadPaymentMethod$2", f = "PaymentMethodViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadPaymentMethodErrorHandler extends ContinuationImpl implements Function2 {
    public final PaymentMethodViewModel viewModel;

    public LoadPaymentMethodErrorHandler(PaymentMethodViewModel viewModel, ContextSnapshot<? super LoadPaymentMethodErrorHandler> continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final ContextSnapshot create(ContextSnapshot continuation, Object obj) {
        return new LoadPaymentMethodErrorHandler(this.viewModel, continuation);
    }

    // Each failure gets a new instance bound to its own continuation. The throwable passed to
    // create is not used.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable thr = (Throwable) obj;
        return ((LoadPaymentMethodErrorHandler) create((ContextSnapshot) obj2, thr)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if resumed with a failed result. The body never suspends.
        ResultKt.throwOnFailure(obj);
        this.viewModel.sendEvent(PaymentMethodEvent.HideLoading.INSTANCE);
        return Unit.INSTANCE;
    }
}
