/*
 * Runs when saving fails. The coroutine machinery calls invoke with the Throwable and a
 * continuation. create builds a fresh handler that holds the Throwable in error, and invokeSuspend
 * reports it to the view model. The events go out in a fixed order: Saving first, then SaveError
 * with the exception's message, which may be null.
 */
package com.gartevex.presenter.addtax;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.ui.common.BaseViewModel;

@DebugMetadata(c = "com.gartevex.presenter.addtax.AddTaxInvoiceViewModel$performSave$2", f = "AddTaxInvoiceViewModel.kt", l = {}, m = "invokeSuspend")
public final class PerformSaveErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final AddTaxInvoiceViewModel viewModel;

    public PerformSaveErrorHandler(AddTaxInvoiceViewModel addTaxInvoiceViewModel, Continuation<? super PerformSaveErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = addTaxInvoiceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PerformSaveErrorHandler handler = new PerformSaveErrorHandler(this.viewModel, continuation);
        handler.error = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable th = (Throwable) obj;
        // Each invocation works on its own copy, so the stored error belongs to that call alone.
        PerformSaveErrorHandler handler = (PerformSaveErrorHandler) create(th, (Continuation) obj2);
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure; otherwise the handler finishes without
        // suspending.
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.error;
        AddTaxState.Saving saving = AddTaxState.Saving.INSTANCE;
        BaseViewModel baseViewModel = this.viewModel;
        baseViewModel.sendEvent(saving);
        baseViewModel.sendEvent(new AddTaxState.SaveError(th.getMessage()));
        return Unit.INSTANCE;
    }
}
