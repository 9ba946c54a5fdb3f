/*
 * Handles a failed image upload as a two-argument suspend block that receives the Throwable. It
 * logs the throwable under the MEA_LOG tag and sends HideLoading. It then sends ShowError with the
 * exception message, which the fragment shows as a toast. invoke creates a fresh handler holding
 * the error and runs it to completion immediately, because the body never suspends.
 */
package com.cytalor.presenter.feedback;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.ui.common.BaseViewModel;
import timber.log.Timber;

@DebugMetadata(c = "com.cytalor.presenter.feedback.FeedbackViewModel$uploadImage$2", f = "FeedbackViewModel.kt", l = {}, m = "invokeSuspend")
public final class UploadImageErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedbackViewModel viewModel;
    // Holds the Throwable placed here by create; invokeSuspend reads it back.
    public Object result;

    public UploadImageErrorHandler(FeedbackViewModel viewModel, Continuation<? super UploadImageErrorHandler> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object result, Continuation completion) {
        UploadImageErrorHandler handler = new UploadImageErrorHandler(this.viewModel, completion);
        handler.result = result;
        return handler;
    }

    @Override
    public final Object invoke(Object error, Object completion) {
        Throwable throwable = (Throwable) error;
        return ((UploadImageErrorHandler) this.create(throwable, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons CS = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; invoke always passes Unit.
        ResultKt.throwOnFailure(result);
        Throwable throwable = (Throwable) this.result;
        Timber.Forest logTree = Timber.Forest;
        logTree.tag("MEA_LOG");
        // Logs the throwable itself rather than only its message, so its stack trace reaches the
        // log.
        logTree.e(throwable);

        FeedbackEvent.HideLoading hideLoading = FeedbackEvent.HideLoading.INSTANCE;
        BaseViewModel viewModel = this.viewModel;
        // HideLoading is sent first, so the indicator is hidden even when no error message
        // follows.
        viewModel.sendEvent(hideLoading);

        String errorMessage = throwable.getMessage();
        // A null message skips ShowError; for example, an exception thrown without a message only
        // hides the loading indicator.
        if (errorMessage != null) {
            FeedbackEvent.ShowError showError = new FeedbackEvent.ShowError(errorMessage);
            viewModel.sendEvent(showError);
        }
        return Unit.INSTANCE;
    }
}
