/*
 * Handles a failed session refresh. invokeSuspend logs the throwable's message through Timber and
 * then sends RefreshSessionFailed with that message to the captured ChargerSummaryViewModel.
 * create stores the throwable in L$0 so that invokeSuspend can read it. No Loading event is sent
 * here, unlike the other summary handlers.
 */
package com.beldavik.presenter.summary;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import timber.log.Timber;

import com.beldavik.presenter.summary.ChargerSummaryViewModel;

// Failure handler of refreshMagicBarSession: logs the error and reports the failure.
@DebugMetadata(c = "com.beldavik.presenter.summary.ChargerSummaryViewModel$refreshMagicBarSession$2", f = "ChargerSummaryViewModel.kt", l = {}, m = "invokeSuspend")
public final class RefreshMagicBarSessionErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ChargerSummaryViewModel this$0;

    public RefreshMagicBarSessionErrorHandler(ChargerSummaryViewModel chargerSummaryViewModel, Continuation<? super RefreshMagicBarSessionErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = chargerSummaryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.L$0;
        Timber.Forest logTree = Timber.Forest;
        // Timber's tag applies only to the next log call, so it must come directly before e for
        // MEA_LOG to label this entry.
        logTree.tag("MEA_LOG");
        // Formatted with %s, so a null message is logged as Error = null.
        logTree.e("Error = %s", new Object[]{th.getMessage()});
        String message = th.getMessage();
        // Only null is replaced; an empty message passes through unchanged and becomes
        // RefreshSessionFailed with an empty string.
        ChargerSummaryState.RefreshSessionFailed refreshSessionFailed = new ChargerSummaryState.RefreshSessionFailed(message == null ? "Unknown" : message);
        this.this$0.sendEvent(refreshSessionFailed);
        return Unit.INSTANCE;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable th = (Throwable) obj;
        return ((RefreshMagicBarSessionErrorHandler) create(th, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RefreshMagicBarSessionErrorHandler refreshMagicBarSessionCoroutine2 = new RefreshMagicBarSessionErrorHandler(this.this$0, continuation);
        refreshMagicBarSessionCoroutine2.L$0 = obj;
        return refreshMagicBarSessionCoroutine2;
    }
}
