/*
 * Coroutine block that handles a failed login for OnBoardingViewModel. It takes the Throwable
 * passed in, hides the loading dialog, publishes a LoginFailed with a fixed token-missing message,
 * and logs the throwable's message under the MEA_LOG tag. invoke builds a fresh copy through
 * create that carries the throwable, then runs it to completion without suspending.
 */
package app.onboarding;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import timber.log.Timber;

@DebugMetadata(c = "com.lanrobex.presenter.OnBoardingActivityViewModel$onLoginSuccess$2", f = "OnBoardingActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoginTokenMissingHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create. invokeSuspend reads it as a Throwable and calls getMessage on it, so it
    // must be non-null before the block runs.
    public Object failure;
    public final OnBoardingViewModel viewModel;

    public LoginTokenMissingHandler(OnBoardingViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.failure;
        // Loading is hidden first so that the failure toast does not appear under a loading dialog
        // that is still open.
        this.viewModel.sendEvent(new LoginState.LoginLoading(false));
        this.viewModel.sendEvent(new LoginState.LoginFailed("Authorization token not received :("));
        Timber.Forest tree = Timber.Forest;
        String tag = "MEA_LOG";
        tree.tag(tag);
        tree.e(Intrinsics.stringPlus("onLoginFailed ", th.getMessage()));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Throwable th = (Throwable) obj;
        return ((LoginTokenMissingHandler) this.create(th, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation contextSnapshot) {
        LoginTokenMissingHandler handler = new LoginTokenMissingHandler(this.viewModel, contextSnapshot);
        handler.failure = obj;
        return handler;
    }
}
