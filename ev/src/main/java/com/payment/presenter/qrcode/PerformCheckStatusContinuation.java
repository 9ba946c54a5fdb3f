/*
 * A one-shot coroutine body that calls performCheckStatus on the view model with the captured
 * flag. create copies the captured values into a fresh instance bound to the given completion, and
 * invoke starts that fresh instance, so each launch runs its own state machine.
 */
package com.payment.presenter.qrcode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The block launched by PaymentQrCodeFragment: runs performCheckStatus(isCheckPayment) of
 * PerformCheckStatusContinuation.kt on the view model.
 */
public final class PerformCheckStatusContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final boolean isCheckPayment;
    public final PaymentQrCodeViewModel viewModel;
    /**
     * Holds the state machine's step: 0 before the call, and 1 once performCheckStatus has been
     * started.
     */
    public int label;

    public PerformCheckStatusContinuation(boolean isCheckPayment, PaymentQrCodeViewModel viewModel, Continuation completion) {
        super(1, completion);
        this.isCheckPayment = isCheckPayment;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new PerformCheckStatusContinuation(this.isCheckPayment, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((PerformCheckStatusContinuation) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // label is set before the suspending call, so a resume enters the else branch and does
            // not run performCheckStatus again.
            this.label = 1;
            Object done = PerformCheckStatusContinuationKt.performCheckStatus(this.viewModel, this.isCheckPayment, this);
            // If performCheckStatus suspends, the marker is returned up the stack, and this method
            // is re-entered with label 1 once the call completes.
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
