/*
 * Suspend lambda that NewsDetailFragment passes to NewsDetailViewModel.launch as the error
 * callback next to a LoadNewsDetailRequest. When invoked with a Throwable, invoke builds a new
 * instance through create, storing the throwable in result, and then runs invokeSuspend.
 * invokeSuspend sends ProgressHidden so the fragment hides its progress bar, and it logs the
 * throwable's message under the APP_LOG tag. It returns Unit without ever suspending.
 */
package com.notification.presenter.news.detail;

import app.news.detail.NewsDetailViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

@DebugMetadata(c = "com.notification.presenter.news.detail.NewsDetailViewModel$loadNewsDetail$2", f = "NewsDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadNewsDetailErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // The throwable this handler was invoked with
    public Object result;
    public final NewsDetailViewModel viewModel;

    public LoadNewsDetailErrorHandler(NewsDetailViewModel newsDetailViewModel, Continuation<? super LoadNewsDetailErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = newsDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable th = (Throwable) obj;
        // Unit is passed as the resume value, so throwOnFailure in invokeSuspend does not throw on
        // this path.
        return ((LoadNewsDetailErrorHandler) create(th, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadNewsDetailErrorHandler loadNewsDetailErrorHandler = new LoadNewsDetailErrorHandler(this.viewModel, continuation);
        // Each invocation gets its own instance, so the stored throwable is never shared between
        // calls.
        loadNewsDetailErrorHandler.result = obj;
        return loadNewsDetailErrorHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.result;
        this.viewModel.sendEvent(NewsDetailEvent.ProgressHidden.INSTANCE);
        // A throwable with message "timeout" logs "loadNewsDetail error = timeout"; a null message
        // is rendered as "null".
        String message = Intrinsics.stringPlus("loadNewsDetail error = ", th.getMessage());
        Timber.Forest logger = Timber.Forest;
        logger.tag("APP_LOG");
        logger.e(message);
        return Unit.INSTANCE;
    }
}
