/*
 * Coroutine error callback for a receipt lookup by number: invoke takes the Throwable and a
 * Continuation, create copies the view model and receipt number into a fresh instance holding that
 * Throwable, and invokeSuspend then logs and emits ProgressHidden without suspending.
 */
package com.beldavik.presenter.receipt;

import receipt.ReceiptDependencyHolder;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import timber.log.Timber;

/**
 * Error handler of the receipt lookup: logs the failure and hides the progress.
 */
@DebugMetadata(c = "com.beldavik.presenter.receipt.ReceiptViewModel$getReceiptByNo$2", f = "ReceiptViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetReceiptByNoLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the Throwable set by create; invokeSuspend casts it back.
    public Object result;
    public final String receiptNo;
    public final ReceiptDependencyHolder viewModel;

    // The third argument is the receipt number; arity 2 matches the two-argument invoke.
    public GetReceiptByNoLambda(ReceiptDependencyHolder receiptDependencyHolder, Continuation<? super GetReceiptByNoLambda> continuation, String holder) {
        super(2, (Continuation) continuation);
        this.receiptNo = holder;
        this.viewModel = receiptDependencyHolder;
    }

    @Override
    public final Continuation create(Object obj2, Continuation obj) {
        String receiptNo = this.receiptNo;
        GetReceiptByNoLambda getReceiptByNoLambda = new GetReceiptByNoLambda(this.viewModel, (Continuation) obj, receiptNo);
        getReceiptByNoLambda.result = obj2;
        return getReceiptByNoLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs to completion at once and returns Unit.INSTANCE, never COROUTINE_SUSPENDED.
        return ((GetReceiptByNoLambda) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result.
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.result;
        // A null message prints as null; for message "timeout" and receipt "A12" this gives
        // "getReceiptByNo error = timeout(receiptNo = A12)".
        String str = "getReceiptByNo error = " + th.getMessage() + "(receiptNo = " + this.receiptNo + ")";
        Timber.Forest logTree = Timber.Forest;
        logTree.tag("MEA_LOG");
        // Timber's tag applies only to the next log call, so it must come right before e.
        logTree.e(str);
        ReceiptViewState.ProgressHidden progressHidden = ReceiptViewState.ProgressHidden.INSTANCE;
        this.viewModel.sendEvent(progressHidden);
        return Unit.INSTANCE;
    }
}
