/*
 * A one-step suspend lambda that runs handleOnTopUp for the view model and payment name it
 * captures. create copies that pair into a fresh instance bound to the given continuation, invoke
 * starts that instance, and invokeSuspend runs the step.
 */
package com.wallet.presenter.topup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/** The block launched when a payment method is picked: handleOnTopUp(paymentName) of OnTopUpCoroutine.kt. */
public final class OnTopUpCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final TopUpViewModel viewModel;
    public final String paymentName;
    /**
     * Holds 0 before the step runs and 1 once handleOnTopUp has been called, so a resume with
     * label 1 returns Unit straight away.
     */
    public int label;

    public OnTopUpCoroutine(TopUpViewModel viewModel, String paymentName, Continuation completion) {
        super(1, completion);
        this.viewModel = viewModel;
        this.paymentName = paymentName;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new OnTopUpCoroutine(this.viewModel, this.paymentName, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((OnTopUpCoroutine) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A resume that carries a failure rethrows it here instead of finishing normally.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object done = OnTopUpCoroutineKt.handleOnTopUp(this.viewModel, this.paymentName, this);
            // If handleOnTopUp suspends, the marker goes back to the caller, and the later resume
            // re-enters with label 1.
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
