/*
 * Handles a failed tax info request. invoke takes the thrown error, create stores it in a fresh
 * handler, and invokeSuspend logs its message, hides the loading state and, for an HTTP 404, also
 * sends NotFound. It has no suspension point, so one pass runs it to the end.
 */
package com.payment.presenter.summary.wallet;

import retrofit2.HttpException;

import kotlin.Unit;
import kotlin.ResultKt;

import app.ui.common.BaseViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import timber.log.Timber;

/**
 * Suspend block run when the getTaxInfo call fails; it receives the thrown error as its value.
 */
@DebugMetadata(c = "com.payment.presenter.summary.wallet.SummaryWalletViewModel$getTaxInfo$2", f = "SummaryWalletViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetTaxInfoErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create rather than by the constructor; invokeSuspend casts it to Throwable, so it
    // must be assigned before the block runs.
    public Object error;
    public final SummaryWalletViewModel viewModel;

    public GetTaxInfoErrorHandler(SummaryWalletViewModel viewModel,
            Continuation<? super GetTaxInfoErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        GetTaxInfoErrorHandler handler = new GetTaxInfoErrorHandler(viewModel, completion);
        handler.error = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast to Throwable fails with ClassCastException for any other value.
        Throwable throwable = (Throwable) value;
        return ((GetTaxInfoErrorHandler) create(throwable, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Object[] args = new Object[1];
        Throwable error = (Throwable) this.error;
        Timber.Forest logger = Timber.Forest;
        // Timber's tag applies only to the next log call, which is the e call below.
        logger.tag("MEA_LOG");
        args[0] = error.getMessage();
        logger.e("getTaxInfo Error = %s", args);
        SummaryWalletState.HideLoading hideLoading = SummaryWalletState.HideLoading.INSTANCE;
        BaseViewModel viewModel = this.viewModel;
        // HideLoading is sent before the status check, so loading ends for every error, not only
        // for a 404.
        viewModel.sendEvent(hideLoading);
        // A 404 response means no tax info has been stored yet
        if (error instanceof HttpException && ((HttpException) error).code() == 404) {
            viewModel.sendEvent(SummaryWalletState.NotFound.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
