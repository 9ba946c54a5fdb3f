/*
 * Handles a failure from the confirm flow as a coroutine lambda. create copies the view model and
 * context into a fresh instance and stores the incoming value as the error. invoke builds that
 * instance and runs invokeSuspend at once. invokeSuspend turns the throwable into a ReserveFailed
 * event followed by a Loading event on the view model, and it never suspends.
 */
package com.payment.presenter.summary.wallet;

import kotlin.ResultKt;
import kotlin.Unit;

import android.content.Context;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;


/**
 * Error handler of performConfirm: forwards the failure message to the view model.
 */
@DebugMetadata(m = "invokeSuspend", c = "com.payment.presenter.summary.wallet.SummaryWalletViewModel$performConfirm$2", f = "SummaryWalletViewModel.kt", l = {})
public final class PerformConfirmErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    // Only create sets this, so an instance built directly through the constructor has a null
    // error, which invokeSuspend would dereference.
    public Object error;
    public final SummaryWalletViewModel sink;
    public final Context appContext;

    public PerformConfirmErrorLambda(SummaryWalletViewModel viewModel, Context context, Continuation<? super PerformConfirmErrorLambda> continuation) {
        super(2, (Continuation) continuation);
        this.sink = viewModel;
        this.appContext = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PerformConfirmErrorLambda performConfirmErrorLambda = new PerformConfirmErrorLambda(this.sink, this.appContext, continuation);
        performConfirmErrorLambda.error = obj;
        return performConfirmErrorLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Throwable; any other type fails the cast with a
        // ClassCastException.
        return ((PerformConfirmErrorLambda) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String message;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the resumed value is a failed Result, before any event is sent.
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.error;
        String message2 = th.getMessage();
        if (message2 == null) {
            Context context = this.appContext;
            // fallback text when the error carries no message
            message = context.getString(2131951769);
        } else {
            message = message2;
        }
        // An exception with message "timeout" yields ReserveFailed("timeout"), while a null
        // message yields the resource string. Either way ReserveFailed is sent before Loading.
        this.sink.sendEvent(new SummaryWalletState.ReserveFailed(message));
        this.sink.sendEvent(SummaryWalletState.Loading.INSTANCE);
        return Unit.INSTANCE;
    }
}
