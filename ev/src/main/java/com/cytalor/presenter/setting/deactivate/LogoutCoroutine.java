/*
 * Coroutine body that runs when logout fails. create stores the incoming Throwable in result, and
 * invoke creates a fresh instance and runs it at once. The body turns the error's message into a
 * LogoutFailed event, sent right after Idle.
 */
package com.cytalor.presenter.setting.deactivate;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import ui.listener.DeactivateViewModel;

/* compiled from: DeactivateAccountViewModel.kt */
@DebugMetadata(c = "com.cytalor.presenter.setting.deactivate.DeactivateAccountViewModel$doLogout$2", f = "DeactivateAccountViewModel.kt", l = {}, m = "invokeSuspend")
public final class LogoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the Throwable passed to create; invokeSuspend casts it back, so it must be set before
    // the body runs.
    public Object result;
    public final DeactivateViewModel $viewModel;

    public LogoutCoroutine(DeactivateViewModel deactivateViewModel, Continuation<? super LogoutCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = deactivateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LogoutCoroutine logoutCoroutine = new LogoutCoroutine(this.$viewModel, continuation);
        // The copy keeps the argument, unlike the deactivation handler, because the message is
        // needed later.
        logoutCoroutine.result = obj;
        return logoutCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Throwable th = (Throwable) obj;
        // The first argument must be a Throwable; any other type fails here with
        // ClassCastException.
        return ((LogoutCoroutine) create(th, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null message is concatenated as the text "null"; a message "timeout" gives "logout
        // error = timeout".
        String stringPlus = Intrinsics.stringPlus("logout error = ", ((Throwable) this.result).getMessage());
        // Idle comes first so the progress bar is hidden before the failure toast appears.
        this.$viewModel.sendEvent(DeactivateState.Idle.INSTANCE);
        this.$viewModel.sendEvent(new DeactivateState.LogoutFailed(stringPlus));
        return Unit.INSTANCE;
    }
}
