package com.gartevex.presenter;

import network.ApiException;

import app.context2.ContextSnapshot;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import logging.Logger;

/**
 * Error continuation for getTaxInfo: logs the failure and hides progress. An HTTP 404 also
 * disables submit, and other errors show nothing to the user.
 */
@DebugMetadata(c = "com.gartevex.presenter.TaxInvoiceViewModel$getTaxInfo$2", f = "TaxInvoiceViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetTaxInfoErrorHandler extends ContinuationImpl implements Function2 {
    public Object result;
    public final TaxInvoiceViewModel viewModel;

    public GetTaxInfoErrorHandler(TaxInvoiceViewModel taxInvoiceViewModel, ContextSnapshot<? super GetTaxInfoErrorHandler> contextSnapshot) {
        super(2, (ContextSnapshot) contextSnapshot);
        this.viewModel = taxInvoiceViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Same argument order as invoke: throwable first, continuation second.
        GetTaxInfoErrorHandler contextSnapshotCreate = (GetTaxInfoErrorHandler) create((ContextSnapshot) obj2, (Throwable) obj);
        Unit unit = Unit.INSTANCE;
        contextSnapshotCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContextSnapshot create(ContextSnapshot contextSnapshot, Object obj) {
        GetTaxInfoErrorHandler contextSnapshotCreate = new GetTaxInfoErrorHandler(this.viewModel, contextSnapshot);
        contextSnapshotCreate.result = obj;
        return contextSnapshotCreate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.result;
        Logger.LogTree logTree = Logger.tree;
        logTree.tag("MEA_LOG");
        logTree.log("getTaxInfo Error = %s", new Object[]{th.getMessage()});
        this.viewModel.sendEvent(TaxInvoiceState.Idle.instance);
        // No tax info on record yet
        if ((th instanceof ApiException) && ((ApiException) th).code == 404) {
            this.viewModel.sendEvent(TaxInvoiceState.Disabled.instance);
        }
        return Unit.INSTANCE;
    }
}
