/*
 * Sends HideLoading to a TermViewModel when this block is run as the second argument of
 * launchSafely. Each invoke builds a fresh copy bound to the same view model and runs it at once,
 * so the instance the fragment creates is only a template.
 */
package com.cytalor.presenter.setting.term;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.cytalor.presenter.setting.term.TermViewState.HideLoading;

/**
 * Completion block passed to launchSafely from the fragment. It receives a Throwable plus a
 * continuation.
 */
@DebugMetadata(c = "com.cytalor.presenter.setting.term.ViewTermAndPolicyViewModel$loadData$2", f = "ViewTermAndPolicyViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TermViewModel viewModel;

    public LoadDataContinuation(TermViewModel termViewModel, Continuation<? super LoadDataContinuation> continuation) {
        // Arity 2 matches invoke's two arguments, the Throwable and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = termViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is dropped, so the Throwable never reaches invokeSuspend, and every
        // run does the same thing.
        return new LoadDataContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object throwable, Object continuation) {
        Throwable th = (Throwable) throwable;
        return ((LoadDataContinuation) create(th, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit.INSTANCE here, so this throws only when a failed result is passed in.
        ResultKt.throwOnFailure(obj);
        this.viewModel.sendEvent(HideLoading.INSTANCE);
        return Unit.INSTANCE;
    }
}
