/*
 * Runs as a suspend lambda that takes a Throwable. invoke builds a fresh copy through create,
 * which stores the throwable in L$0, and then runs invokeSuspend with Unit. invokeSuspend checks
 * the message and sends HideProgress to the captured StartChargingViewModel, so the progress
 * indicator is dismissed whatever the error was.
 */
package com.beldavik.presenter.starting;

import kotlin.Unit;
import com.fenriria.ev.R;
import kotlin.ResultKt;

import android.content.Context;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Failure handler of performCancelReserve: hides the progress indicator.
@DebugMetadata(c = "com.beldavik.presenter.starting.StartChargingViewModel$performCancelReserve$2", f = "StartChargingViewModel.kt", l = {}, m = "invokeSuspend")
public final class PerformCancelReserveErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the throwable passed to invoke; create sets it before invokeSuspend reads it.
    public Object L$0;
    public final Context $context;
    public final StartChargingViewModel this$0;

    // The arity 2 given to super matches the two arguments of invoke: the throwable and the
    // continuation.
    public PerformCancelReserveErrorHandler(Context context, StartChargingViewModel startChargingViewModel, Continuation<? super PerformCancelReserveErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.$context = context;
        this.this$0 = startChargingViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable th = (Throwable) obj;
        return ((PerformCancelReserveErrorHandler) create(th, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each failure gets its own instance, so two failures never share the throwable held in
        // L$0.
        PerformCancelReserveErrorHandler performCancelReserveCoroutine2 = new PerformCancelReserveErrorHandler(this.$context, this.this$0, continuation);
        performCancelReserveCoroutine2.L$0 = obj;
        return performCancelReserveCoroutine2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result; invoke passes Unit, so the
        // first run goes on.
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.L$0;
        // The fallback text is resolved but not shown.
        if (th.getMessage() == null) {
            Intrinsics.checkNotNullExpressionValue(this.$context.getResources().getString(R.string.failed_to_process_request), "getString(...)");
        }
        // Sent whether or not the message was null.
        this.this$0.sendEvent(StartingViewState.HideProgress.INSTANCE);
        return Unit.INSTANCE;
    }
}
