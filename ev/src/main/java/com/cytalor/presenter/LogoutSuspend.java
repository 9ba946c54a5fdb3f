/*
 * Coroutine error-handler body that logs a failed logout and reports it to the profile view model.
 * invoke hands the Throwable to create, which stores it in error on a fresh instance, and then
 * runs invokeSuspend with Unit. invokeSuspend builds one message that serves both as the log line
 * and as the LogoutFail event payload.
 */
package com.cytalor.presenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;

@DebugMetadata(c = "com.cytalor.presenter.ProfileViewModel$logout$2", f = "ProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class LogoutSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    // Throwable of the failed logout, set only by create; invokeSuspend casts it back, so it has
    // to be set before invokeSuspend runs.
    public Object error;

    public final ProfileViewModel viewModel;

    public LogoutSuspend(ProfileViewModel viewModel, Continuation<? super LogoutSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object error, Continuation continuation) {
        LogoutSuspend suspend = new LogoutSuspend(viewModel, continuation);
        suspend.error = error;
        return suspend;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        Throwable throwable = (Throwable) error;
        return ((LogoutSuspend) create(throwable, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // stringPlus appends the message text, so a Throwable without a message produces "logout
        // error = null".
        String message = Intrinsics.stringPlus("logout error = ", ((Throwable) error).getMessage());
        Timber.Forest logger = Timber.Forest;
        // Timber applies this tag only to the next log call, so it has to come directly before e.
        logger.tag("PARTNER_LOG");
        logger.e(message);
        ProfileAction.LogoutFail action = new ProfileAction.LogoutFail(message);
        viewModel.sendEvent(action);
        return Unit.INSTANCE;
    }
}
