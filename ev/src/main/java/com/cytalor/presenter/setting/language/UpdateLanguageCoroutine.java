/*
 * Runs the body of a language update for LanguageViewModel as a one-argument Kotlin suspend
 * lambda. It brackets the change with loading events, stores the locale on the view model's
 * request object, resets its response object, and then reports the language code. The body has no
 * suspension point, so a single invokeSuspend call runs it to the end.
 */
package com.cytalor.presenter.setting.language;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.LanguageViewModel;

@DebugMetadata(
        c = "com.cytalor.presenter.setting.language.LanguageViewModel$updateLanguage$1",
        f = "LanguageViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UpdateLanguageCoroutine extends SuspendLambda implements Function1<Object, Object> {

    public final LanguageViewModel events;
    public final Locale locale;

    public UpdateLanguageCoroutine(LanguageViewModel viewModel, Locale locale, Continuation<? super UpdateLanguageCoroutine> completion) {
        super(1, (Continuation) completion);
        this.events = viewModel;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object o) {
        Continuation completion = (Continuation) o;
        // Each invocation builds a fresh instance bound to the caller's continuation, reusing the
        // captured view model and locale.
        return (new UpdateLanguageCoroutine(this.events, this.locale, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, before any event is sent.
        ResultKt.throwOnFailure(result);
        this.events.sendEvent(LanguageState.ShowLoading.INSTANCE);
        this.events.request.setLocale(this.locale);
        // If setLocale or reset throws, neither HideLoading nor the success event is sent from
        // here.
        this.events.response.reset();
        // Loading is hidden before the success event, so the indicator is already gone when the
        // fragment updates its check marks and the activity.
        this.events.sendEvent(LanguageState.HideLoading.INSTANCE);
        // Only the language subtag is sent: a Locale built from "th-TH" sends "th", and the region
        // is dropped.
        String language = this.locale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        this.events.sendEvent(new LanguageState.UpdateLanguageSuccess(language));
        return Unit.INSTANCE;
    }
}
