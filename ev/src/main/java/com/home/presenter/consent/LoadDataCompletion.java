package com.home.presenter.consent;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Receives the throwable of the load and hides the progress indicator.
@DebugMetadata(c = "com.home.presenter.consent.AcceptTermAndPolicyViewModel$loadData$2", f = "AcceptTermAndPolicyViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadDataCompletion extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AcceptTermViewModel viewModel;

    public LoadDataCompletion(AcceptTermViewModel viewModel, Continuation<? super LoadDataCompletion> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new LoadDataCompletion(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Throwable throwable = (Throwable) o;
        return ((LoadDataCompletion) create(throwable, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        AcceptTermState.LoadingFinished loadingFinished = AcceptTermState.LoadingFinished.INSTANCE;
        viewModel.sendEvent(loadingFinished);
        return Unit.INSTANCE;
    }
}
