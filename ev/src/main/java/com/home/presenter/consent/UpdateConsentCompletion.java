package com.home.presenter.consent;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.common.BaseViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Hides the progress indicator and reports that the consent flow is finished.
@DebugMetadata(c = "com.home.presenter.consent.AcceptTermAndPolicyViewModel$updateConsentToServer$2", f = "AcceptTermAndPolicyViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateConsentCompletion extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AcceptTermViewModel viewModel;

    public UpdateConsentCompletion(AcceptTermViewModel viewModel, Continuation<? super UpdateConsentCompletion> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new UpdateConsentCompletion(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Throwable throwable = (Throwable) o;
        return ((UpdateConsentCompletion) create(throwable, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        AcceptTermState.LoadingFinished loadingFinished = AcceptTermState.LoadingFinished.INSTANCE;
        BaseViewModel viewModel = this.viewModel;
        viewModel.sendEvent(loadingFinished);
        viewModel.sendEvent(AcceptTermState.Finished.INSTANCE);
        return Unit.INSTANCE;
    }
}
