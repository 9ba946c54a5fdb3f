/*
 * Handles a failed feedback post. The fragment passes it to launchSafely as the error block. When
 * invoked with the Throwable, it logs the message under the MEA_LOG tag and sends HideLoading so
 * the progress bar is hidden. Unlike the upload handler, it sends no ShowError, so the user sees
 * no message.
 */
package com.cytalor.presenter.feedback;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

@DebugMetadata(c = "com.cytalor.presenter.feedback.FeedbackViewModel$postFeedback$2", f = "FeedbackViewModel.kt", l = {}, m = "invokeSuspend")
public final class PostFeedbackErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedbackViewModel viewModel;
    // Holds the Throwable placed here by create; invokeSuspend reads it back.
    public Object result;

    public PostFeedbackErrorHandler(FeedbackViewModel viewModel, Continuation<? super PostFeedbackErrorHandler> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object result, Continuation completion) {
        PostFeedbackErrorHandler handler = new PostFeedbackErrorHandler(this.viewModel, completion);
        handler.result = result;
        return handler;
    }

    @Override
    public final Object invoke(Object error, Object completion) {
        Throwable throwable = (Throwable) error;
        // Each call builds a new handler carrying that error and runs it straight away with Unit.
        return ((PostFeedbackErrorHandler) this.create(throwable, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons CS = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; invoke always passes Unit.
        ResultKt.throwOnFailure(result);
        Throwable throwable = (Throwable) this.result;
        // stringPlus appends the message text, so an exception without a message gives
        // "postFeedback error = null".
        String errorMsg = Intrinsics.stringPlus("postFeedback error = ", throwable.getMessage());
        Timber.Forest logTree = Timber.Forest;
        logTree.tag("MEA_LOG");
        logTree.e(errorMsg);

        FeedbackEvent.HideLoading hideLoading = FeedbackEvent.HideLoading.INSTANCE;
        this.viewModel.sendEvent(hideLoading);
        return Unit.INSTANCE;
    }
}
