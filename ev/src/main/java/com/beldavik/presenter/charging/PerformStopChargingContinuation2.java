/*
 * Handles a failure in the view model's stop-charging flow as a two-argument suspend block. create
 * stores its first argument, the Throwable, in result and returns a fresh copy; invoke runs that
 * copy. invokeSuspend turns the error into a message, then sends ShowError followed by Finish, so
 * the view gets the error before the flow ends.
 */
package com.beldavik.presenter.charging;

import android.content.Context;


import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.beldavik.presenter.charging.ChargingViewModel$performStopCharging$2", f = "ChargingViewModel.kt", l = {}, m = "invokeSuspend")
public final class PerformStopChargingContinuation2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public Object result;
    public final ChargingViewModel viewModel;

    public PerformStopChargingContinuation2(ChargingViewModel chargingViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chargingViewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PerformStopChargingContinuation2 performStopChargingContinuation2 = new PerformStopChargingContinuation2(this.viewModel, this.context, completion);
        // result holds the error that invokeSuspend reads; each invocation gets its own copy, so
        // concurrent failures do not share this field.
        performStopChargingContinuation2.result = value;
        return performStopChargingContinuation2;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        // The first argument is cast to Throwable, so anything else fails with ClassCastException
        // before the body runs.
        return ((PerformStopChargingContinuation2) create((Throwable) error, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; invoke always passes Unit, so that path is
        // not reached from invoke.
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.result;
        String message = th.getMessage();
        // Only a null message falls back to the string resource; an empty message is not null and
        // is sent as it stands.
        if (message == null) {
            message = this.context.getString(2131951687);
        }
        this.viewModel.sendEvent(new ChargingEvent.ShowError(message));
        this.viewModel.sendEvent(ChargingEvent.Finish.INSTANCE);
        return Unit.INSTANCE;
    }
}
