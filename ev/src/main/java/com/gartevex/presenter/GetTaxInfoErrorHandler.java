/*
 * Handles a failed tax-info load for TaxInvoiceViewModel as a two-argument suspend lambda. invoke
 * uses create to make a fresh copy that holds the throwable, then runs that copy's body once with
 * Unit. The body logs the throwable's message under a fixed tag and sends the idle state. When the
 * failure is an HTTP 404 it then also sends the disabled state.
 */
package com.gartevex.presenter;

import retrofit2.HttpException;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import app.logging.Logger2;

/**
 * Error continuation for getTaxInfo: logs the failure and hides progress. An HTTP 404 also
 * disables submit, and other errors show nothing to the user.
 */
@DebugMetadata(c = "com.gartevex.presenter.TaxInvoiceViewModel$getTaxInfo$2", f = "TaxInvoiceViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetTaxInfoErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create. invokeSuspend casts it to Throwable, so the body depends on being run
    // through invoke or create rather than on this instance directly.
    public Object result;
    public final TaxInvoiceViewModel viewModel;

    public GetTaxInfoErrorHandler(TaxInvoiceViewModel taxInvoiceViewModel, Continuation<? super GetTaxInfoErrorHandler> contextSnapshot) {
        super(2, (Continuation) contextSnapshot);
        this.viewModel = taxInvoiceViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Same argument order as invoke: throwable first, continuation second.
        GetTaxInfoErrorHandler contextSnapshotCreate = (GetTaxInfoErrorHandler) create((Throwable) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point and always returns Unit, so the handler completes
        // within this call.
        contextSnapshotCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation contextSnapshot) {
        GetTaxInfoErrorHandler contextSnapshotCreate = new GetTaxInfoErrorHandler(this.viewModel, contextSnapshot);
        contextSnapshotCreate.result = obj;
        return contextSnapshotCreate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when the resume value is a failed Result; invoke resumes with Unit, which
        // passes.
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.result;
        Logger2.LogTree logTree = Logger2.tree;
        logTree.tag("MEA_LOG");
        logTree.log("getTaxInfo Error = %s", new Object[]{th.getMessage()});
        // Idle goes out for every error before the 404 test, so for a 404 the last event the
        // screen receives is Disabled.
        this.viewModel.sendEvent(TaxInvoiceState.Idle.instance);
        // No tax info on record yet
        if ((th instanceof HttpException) && ((HttpException) th).code() == 404) {
            this.viewModel.sendEvent(TaxInvoiceState.Disabled.instance);
        }
        return Unit.INSTANCE;
    }
}
