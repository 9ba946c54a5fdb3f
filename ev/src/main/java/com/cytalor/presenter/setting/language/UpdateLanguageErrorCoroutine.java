/*
 * Handles a failed language update as a two-argument suspend lambda that receives the Throwable.
 * It hides the loading indicator and, when the throwable has a message, sends that message as an
 * ErrorMessage event. create copies the throwable into a fresh instance, so invoke runs on that
 * copy and never changes this object's field.
 */
package com.cytalor.presenter.setting.language;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import viewmodel.LanguageViewModel;

@DebugMetadata(
        c = "com.cytalor.presenter.setting.language.LanguageViewModel$updateLanguage$2",
        f = "LanguageViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UpdateLanguageErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create; invokeSuspend reads it back as the failure to report.
    public Object throwable;
    public final LanguageViewModel events;

    public UpdateLanguageErrorCoroutine(LanguageViewModel viewModel, Continuation<? super UpdateLanguageErrorCoroutine> completion) {
        super(2, (Continuation) completion);
        this.events = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UpdateLanguageErrorCoroutine coroutine = new UpdateLanguageErrorCoroutine(this.events, completion);
        coroutine.throwable = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument must be a Throwable; any other value fails this cast before a
        // coroutine is created.
        Throwable throwable = (Throwable) value;
        return ((UpdateLanguageErrorCoroutine) this.create(throwable, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Throwable throwable = (Throwable) this.throwable;
        // Sent before the message check, so the indicator is hidden even for a throwable that has
        // no message.
        this.events.sendEvent(LanguageState.HideLoading.INSTANCE);
        String message = throwable.getMessage();
        // A null message sends nothing further, so such failures produce no toast.
        if (message != null) {
            this.events.sendEvent(new LanguageState.ErrorMessage(message));
        }

        return Unit.INSTANCE;
    }
}
