/*
 * Handles the failure branch of the QR status check, passed as the second argument of
 * launchSafely. On invoke it builds a fresh copy holding the same flag and view model, then runs
 * invokeSuspend. That optionally hides progress, then always shows the content and the QR view,
 * and finishes without suspending.
 */
package com.payment.presenter.qrcode;

import app.ui.common.BaseViewModel;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.payment.presenter.qrcode.PaymentQrCodeViewModel$performCheckStatus$2", f = "PaymentQrCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class PerformCheckStatusErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // When true, the progress indicator is hidden first; the fragment always passes true.
    public final boolean label2;
    public final PaymentQrCodeViewModel viewModel;

    public PerformCheckStatusErrorHandler(boolean z, PaymentQrCodeViewModel eventHandler, Continuation<? super PerformCheckStatusErrorHandler> contextSnapshot) {
        // Arity 2 matches invoke, which takes the throwable and the continuation.
        super(2, (Continuation) contextSnapshot);
        this.label2 = z;
        this.viewModel = eventHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation contextSnapshot) {
        // A new instance per call keeps each run's continuation separate while reusing the flag
        // and view model.
        return new PerformCheckStatusErrorHandler(this.label2, this.viewModel, contextSnapshot);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        // The first argument must be a Throwable, or the cast fails; the body never reads it.
        obj3 = ((PerformCheckStatusErrorHandler) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return obj3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; here it is always Unit.
        ResultKt.throwOnFailure(obj);
        boolean flag = this.label2;
        BaseViewModel model = this.viewModel;
        if (flag) {
            model.sendEvent(PaymentQrCodeUiEvent.HideProgressEvent.instance);
        }
        // The order gives HideProgress, then ShowContent, which hides the loading bar and shows
        // the info button, then ShowQrCodeView.
        model.sendEvent(PaymentQrCodeUiEvent.ShowContentEvent.instance);
        model.sendEvent(PaymentQrCodeUiEvent.ShowQrCodeViewEvent.instance);
        return Unit.INSTANCE;
    }
}
