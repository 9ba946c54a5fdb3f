/*
 * Handles a failed top-up cancellation as a Kotlin suspend lambda. invoke takes the Throwable, and
 * create copies the view model and transaction id into a new instance that keeps that Throwable in
 * L$0. invokeSuspend then runs straight through with no suspension point. It logs one error line
 * tagged MEA_LOG through Timber, then sends two events to the view model: HideLoading first, then
 * ShowToastError carrying the same text that was logged.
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

@DebugMetadata(c = "com.wallet.presenter.transaction.TransactionDetailViewModel$cancelTopUp$2", f = "TransactionDetailViewModel.kt", l = {}, m = "invokeSuspend")
public class CancelTopUpContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the Throwable passed to invoke; only create sets it, and invokeSuspend casts it back
    // to Throwable.
    public Object L$0;
    public final String transactionId;
    public final TransactionDetailViewModel viewModel;

    // Arity 2 matches the two arguments invoke takes, the Throwable and the Continuation.
    public CancelTopUpContinuation(TransactionDetailViewModel transactionDetailViewModel, Continuation continuation, String str) {
        super(2, continuation);
        this.transactionId = str;
        this.viewModel = transactionDetailViewModel;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String action = this.transactionId;
        CancelTopUpContinuation cancelTopUpContinuation = new CancelTopUpContinuation(this.viewModel, continuation, action);
        cancelTopUpContinuation.L$0 = obj;
        return cancelTopUpContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Throwable and the second a Continuation, else these casts
        // throw ClassCastException before anything is logged.
        Throwable launch = (Throwable) obj;
        return ((CancelTopUpContinuation) create(launch, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        StringBuilder sb = new StringBuilder("cancelTopUp error = ");
        sb.append(((Throwable) this.L$0).getMessage());
        sb.append("(transactionId = ");
        sb.append(this.transactionId);
        sb.append(")");
        // For a message of timeout and id T1 this gives cancelTopUp error = timeout(transactionId
        // = T1); a null message appends the text null.
        String logLevel = sb.toString();
        Timber.Forest forest = Timber.Forest;
        // Timber's tag applies only to the next log call, so it must stay directly before e.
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
