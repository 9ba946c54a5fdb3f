/*
 * Coroutine body that runs when a deactivation attempt fails. invoke takes the failure Throwable,
 * builds a fresh instance through create, and runs it straight away. The body sends two
 * DeactivateState events to the view model, with no suspension point in between.
 */
package com.cytalor.presenter.setting.deactivate;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import ui.listener.DeactivateViewModel;

/* compiled from: DeactivateAccountViewModel.kt */
@DebugMetadata(c = "com.cytalor.presenter.setting.deactivate.DeactivateAccountViewModel$deactivateAccount$2", f = "DeactivateAccountViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeactivateAccountErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Every copy made by create shares this view model, so events from any run reach the same
    // observer.
    public final DeactivateViewModel $viewModel;

    public DeactivateAccountErrorHandler(DeactivateViewModel viewModel, Continuation<? super DeactivateAccountErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeactivateAccountErrorHandler(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The Throwable only picks the right overload; create ignores it, so this handler never
        // reads the error itself.
        Throwable th = (Throwable) obj;
        return ((DeactivateAccountErrorHandler) create(th, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this body is resumed with carries a failure; otherwise it
        // continues.
        ResultKt.throwOnFailure(obj);
        // Idle is sent first, so the fragment hides the progress bar before DeactivateFailed
        // unchecks the switch and shows the failure toast.
        this.$viewModel.sendEvent(DeactivateState.Idle.INSTANCE);
        this.$viewModel.sendEvent(DeactivateState.DeactivateFailed.INSTANCE);
        return Unit.INSTANCE;
    }
}
