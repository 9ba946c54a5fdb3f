/*
 * Handles a failed receipt lookup as a Kotlin suspend lambda. invoke takes the Throwable, and
 * create builds a new instance holding the view model, the receipt number and, in L$0, that
 * Throwable. invokeSuspend runs without suspending. It logs one MEA_LOG-tagged error line through
 * Timber and sends HideLoading, then ShowToastError with the logged text, to the detail view
 * model.
 */
package com.wallet.presenter.transaction;

import app.ui.common.BaseViewModel;
import app.ui.adapters.TransactionDetailViewModel;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import timber.log.Timber;

@DebugMetadata(c = "com.wallet.presenter.transaction.TransactionDetailViewModel$getReceiptByNo$2", f = "TransactionDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetReceiptByNoContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the Throwable from invoke; only create assigns it.
    public Object L$0;
    public final String receiptNo;
    public final TransactionDetailViewModel viewModel;

    // Arity 2 matches the Throwable and Continuation that invoke receives.
    public GetReceiptByNoContinuation(TransactionDetailViewModel transactionDetailViewModel, Continuation continuation, String str) {
        super(2, continuation);
        this.receiptNo = str;
        this.viewModel = transactionDetailViewModel;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String action = this.receiptNo;
        GetReceiptByNoContinuation getReceiptByNoContinuation = new GetReceiptByNoContinuation(this.viewModel, continuation, action);
        getReceiptByNoContinuation.L$0 = obj;
        return getReceiptByNoContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Throwable and the second a Continuation, or the casts throw
        // ClassCastException.
        Throwable launch = (Throwable) obj;
        return ((GetReceiptByNoContinuation) create(launch, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        StringBuilder sb = new StringBuilder("getReceiptByNo error = ");
        sb.append(((Throwable) this.L$0).getMessage());
        sb.append("(receiptNo = ");
        sb.append(this.receiptNo);
        sb.append(")");
        // For a message of timeout and receipt R1 this gives getReceiptByNo error =
        // timeout(receiptNo = R1); the same text becomes the toast.
        String logLevel = sb.toString();
        Timber.Forest forest = Timber.Forest;
        // Timber's tag is one-shot, so it must come right before e.
        forest.tag("MEA_LOG");
        forest.e(logLevel);
        TransactionDetailState.HideLoading event = TransactionDetailState.HideLoading.INSTANCE;
        BaseViewModel baseViewModel = this.viewModel;
        baseViewModel.sendEvent(event);
        TransactionDetailState.ShowToastError event2 = new TransactionDetailState.ShowToastError(logLevel);
        baseViewModel.sendEvent(event2);
        return Unit.INSTANCE;
    }
}
