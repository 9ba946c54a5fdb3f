/*
 * Handles a failed tax-invoice creation request as a two-argument coroutine lambda whose first
 * argument is the Throwable. create builds a fresh instance bound to the same view model and
 * stores that Throwable in result. invoke calls create and then runs invokeSuspend with Unit.
 * invokeSuspend logs the message, sends Idle and then ShowError to the view model.
 */
package com.gartevex.presenter;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import app.logging.Logger2;

@DebugMetadata(c = "com.gartevex.presenter.TaxInvoiceViewModel$createRequestTaxInvoice$2", f = "TaxInvoiceViewModel.kt", l = {}, m = "invokeSuspend")
public final class CreateRequestErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the Throwable passed to create; invokeSuspend casts it back, so it must be set before
    // invokeSuspend runs.
    public Object result;
    public final TaxInvoiceViewModel viewModel;

    public CreateRequestErrorHandler(TaxInvoiceViewModel taxInvoiceViewModel, Continuation<? super CreateRequestErrorHandler> contextSnapshot) {
        super(2, (Continuation) contextSnapshot);
        this.viewModel = taxInvoiceViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Throwable, so invoking with any other type fails with
        // ClassCastException before anything is logged.
        CreateRequestErrorHandler contextSnapshotCreate = (CreateRequestErrorHandler) create((Throwable) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        contextSnapshotCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation contextSnapshot) {
        CreateRequestErrorHandler contextSnapshotCreate = new CreateRequestErrorHandler(this.viewModel, contextSnapshot);
        contextSnapshotCreate.result = obj;
        return contextSnapshotCreate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result, so the handler only runs on a normal
        // resume.
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.result;
        Logger2.LogTree logTree = Logger2.tree;
        logTree.tag("MEA_LOG");
        logTree.log("createRequestTaxInvoice Error = %s", new Object[]{th.getMessage()});
        // Idle goes first so the screen leaves its loading state before the error is shown.
        this.viewModel.sendEvent(TaxInvoiceState.Idle.instance);
        TaxInvoiceViewModel taxInvoiceViewModel = this.viewModel;
        String message = th.getMessage();
        // A Throwable without a message still yields a ShowError, carrying an empty string.
        if (message == null) {
            message = "";
        }
        taxInvoiceViewModel.sendEvent(new TaxInvoiceState.ShowError(message));
        return Unit.INSTANCE;
    }
}
