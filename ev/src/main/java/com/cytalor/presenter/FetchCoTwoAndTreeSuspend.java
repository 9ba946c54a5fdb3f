/*
 * Coroutine error-handler body that takes a failure, ignores the Throwable and publishes CO2 and
 * tree results of "0" and "0" to the profile view model. invoke builds a fresh instance through
 * create and runs invokeSuspend on it with Unit, so each failure is handled by its own instance.
 */
package com.cytalor.presenter;

import emission.CoTwoAndTreeResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.cytalor.presenter.ProfileViewModel$fetchCoTwoAndTree$2", f = "ProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchCoTwoAndTreeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    // Receives the SetCoTwoAndTree event; create copies it into each new instance.
    public final ProfileViewModel viewModel;

    public FetchCoTwoAndTreeSuspend(ProfileViewModel viewModel, Continuation<? super FetchCoTwoAndTreeSuspend> continuation) {
        // Arity 2 matches Function2, whose two arguments are the error and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchCoTwoAndTreeSuspend(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        Throwable throwable = (Throwable) error;
        // Passing Unit as the result means throwOnFailure in invokeSuspend does not throw on this
        // path; the throwable goes to create, which drops it.
        return ((FetchCoTwoAndTreeSuspend) create(throwable, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // On failure show zero values
        ProfileAction.SetCoTwoAndTree action = new ProfileAction.SetCoTwoAndTree(new CoTwoAndTreeResult("0", "0"));
        viewModel.sendEvent(action);
        return Unit.INSTANCE;
    }
}
