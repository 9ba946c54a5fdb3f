/*
 * Handles a failed transaction-list fetch as a Kotlin suspend lambda. invoke takes the Throwable,
 * create stores it in L$0 of a new instance bound to the same view model, and invokeSuspend runs
 * without suspending. It logs one MEA_LOG-tagged error line through Timber and sends the shared
 * Failure singleton to the view model. Unlike the detail handlers, it sends no toast and no
 * HideLoading, and its message has no id suffix.
 */
package com.wallet.presenter.transaction;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.adapters.AllTransactionViewModel;
import timber.log.Timber;

@DebugMetadata(c = "com.wallet.presenter.transaction.AllTransactionViewModel$fetchTransactionList$2", f = "AllTransactionViewModel.kt", l = {}, m = "invokeSuspend")
public class FetchTransactionListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create to the Throwable that invoke received.
    public Object L$0;
    public final AllTransactionViewModel viewModel;


    public FetchTransactionListContinuation(AllTransactionViewModel allTransactionViewModel, Continuation<? super FetchTransactionListContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = allTransactionViewModel;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FetchTransactionListContinuation fetchTransactionListContinuation = new FetchTransactionListContinuation(this.viewModel, continuation);
        fetchTransactionListContinuation.L$0 = obj;
        return fetchTransactionListContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Throwable first argument makes this cast throw ClassCastException.
        Throwable launch = (Throwable) obj;
        return ((FetchTransactionListContinuation) create(launch, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        StringBuilder sb = new StringBuilder("fetchTransactionList error = ");
        sb.append(((Throwable) this.L$0).getMessage());
        // For a message of timeout this is fetchTransactionList error = timeout; a null message
        // gives the text null.
        String logLevel = sb.toString();
        Timber.Forest forest = Timber.Forest;
        // The tag covers only the next log call, so it precedes e directly.
        forest.tag("MEA_LOG");
        forest.e(logLevel);
        TransactionListState.Failure event = TransactionListState.Failure.INSTANCE;
        AllTransactionViewModel viewModel = this.viewModel;
        viewModel.sendEvent(event);
        return Unit.INSTANCE;
    }
}
