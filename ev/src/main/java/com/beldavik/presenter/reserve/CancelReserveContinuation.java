/*
 * Handles a failed reserve cancellation as a Kotlin suspend lambda. invoke receives the failure as
 * a Throwable, and create copies it into the result field of a fresh instance. invokeSuspend then
 * sends two ReserveViewModel events in a fixed order: the error message first, then
 * Loading(false), so the loading indicator is switched off after the error is queued.
 */
package com.beldavik.presenter.reserve;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.beldavik.presenter.reserve.ReserveViewModel$performCancelReserve$2", f = "ReserveViewModel.kt", l = {}, m = "invokeSuspend")
public final class CancelReserveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Holds the Throwable handed to create; invokeSuspend casts it back to Throwable before
    // reading its message.
    public Object result;
    public final ReserveViewModel viewModel;

    public CancelReserveContinuation(ReserveViewModel viewModel, Continuation<? super CancelReserveContinuation> continuation) {
        // Arity 2 matches Function2, whose two arguments are the error and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CancelReserveContinuation cancelReserveContinuation = new CancelReserveContinuation(viewModel, continuation);
        cancelReserveContinuation.result = value;
        return cancelReserveContinuation;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        Throwable throwable = (Throwable) error;
        return ((CancelReserveContinuation) create(throwable, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure Result; the body never suspends, so it always
        // returns Unit and never COROUTINE_SUSPENDED.
        ResultKt.throwOnFailure(obj);
        Throwable throwable = (Throwable) result;
        String message = throwable.getMessage();
        // A Throwable with no message falls back to the fixed text, so ShowError never receives
        // null.
        if (message == null) {
            message = "cancel reserve failed";
        }
        viewModel.sendEvent(new ReserveEvent.ShowError(message));
        viewModel.sendEvent(new ReserveEvent.Loading(false));
        return Unit.INSTANCE;
    }
}
