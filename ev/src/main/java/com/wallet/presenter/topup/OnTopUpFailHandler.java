/*
 * A suspend lambda that takes the top-up's error. create stores the error in a fresh instance
 * bound to the continuation, and invoke starts that instance. invokeSuspend logs the error's
 * message and sends TopUpFail, which TopUpFragment shows as a retry toast.
 */
package com.wallet.presenter.topup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

/** Failure fallback of the top-up: logs the error and tells the screen the top-up failed. */
public final class OnTopUpFailHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TopUpViewModel viewModel;
    /**
     * Set only through create. invokeSuspend casts it to Throwable, so any other value throws
     * ClassCastException.
     */
    public Object error;

    public OnTopUpFailHandler(TopUpViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        OnTopUpFailHandler handler = new OnTopUpFailHandler(this.viewModel, completion);
        handler.error = value;
        return handler;
    }

    @Override
    public final Object invoke(Object error, Object completion) {
        return ((OnTopUpFailHandler) create(error, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Timber applies this tag only to the next log call, which is the e call below.
        Timber.Forest.tag("MEA_LOG");
        Timber.Forest.e("onTopUp error = " + ((Throwable) this.error).getMessage(), new Object[0]);
        this.viewModel.sendEvent(TopUpEvent.TopUpFail.INSTANCE);
        return Unit.INSTANCE;
    }
}
