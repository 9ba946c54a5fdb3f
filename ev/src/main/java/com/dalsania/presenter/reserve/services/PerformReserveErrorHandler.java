/*
 * Handles a failed reserve request inside a coroutine: given the Throwable, it tells the view
 * model to hide the loading indicator and then reports a failure message, falling back to a fixed
 * text when the error carries none. create stores the error on a fresh instance and invoke runs
 * that instance straight away, so each failure gets its own handler.
 */
package com.dalsania.presenter.reserve.services;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui.common.BaseViewModel;

@DebugMetadata(c = "com.dalsania.presenter.reserve.services.ReserveServiceViewModel$performReserveClick$2", f = "ReserveServiceViewModel.kt", l = {}, m = "invokeSuspend")
public class PerformReserveErrorHandler extends SuspendLambda
        implements Function2<Throwable, Continuation<? super Unit>, Object> {
    // Set by create before invokeSuspend reads it back and casts it to Throwable.
    public Object throwable;
    public final ReserveServiceViewModel viewModel;

    public PerformReserveErrorHandler(ReserveServiceViewModel viewModel,
            Continuation<? super PerformReserveErrorHandler> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PerformReserveErrorHandler handler = new PerformReserveErrorHandler(viewModel, (Continuation) completion);
        handler.throwable = value;
        return handler;
    }

    @Override
    public final Object invoke(Throwable error, Continuation<? super Unit> completion) {
        return ((PerformReserveErrorHandler) create(error, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        // Throws if the incoming result is a failure; invoke always passes Unit, so it falls
        // through here.
        ResultKt.throwOnFailure(result);
        Throwable error = (Throwable) this.throwable;
        ReserveServiceEvent.HideLoading hideLoading = ReserveServiceEvent.HideLoading.INSTANCE;
        BaseViewModel viewModel = this.viewModel;
        viewModel.sendEvent(hideLoading);
        String message;
        viewModel.sendEvent(new ReserveServiceEvent.ReserveFailed(
                (message = error.getMessage()) == null ? "reserve connector failed" : message));
        return Unit.INSTANCE;
    }
}
