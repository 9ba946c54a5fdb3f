package app.onboarding;

import kotlin.ResultKt;
import kotlin.Unit;

import app.ui.action.StringConcatHelper;

import app.context2.ContextSnapshot;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import logging.Logger2;

/**
 * Runs when login ends without a token. It hides the loading dialog, reports the failure, then
 * logs the cause under MEA_LOG.
 */
@DebugMetadata(c = "com.lanrobex.presenter.OnBoardingActivityViewModel$onLoginSuccess$2", f = "OnBoardingActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoginTokenMissingHandler extends ContinuationImpl implements Function2 {
    public Object failure;
    public final OnBoardingViewModel viewModel;

    public LoginTokenMissingHandler(OnBoardingViewModel viewModel, ContextSnapshot<? super LoginTokenMissingHandler> continuation) {
        super(2, (ContextSnapshot) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.failure;
        // Sent before LoginFailed so the observer dismisses the loading dialog before the failure
        // toast appears.
        this.viewModel.sendEvent(new LoginState.LoginLoading(false));
        this.viewModel.sendEvent(new LoginState.LoginFailed("Authorization token not received :("));
        Logger2.LogTree tree = Logger2.tree;
        String tag = "MEA_LOG";
        tree.tag(tag);
        tree.log(StringConcatHelper.concat("onLoginFailed ", th.getMessage()));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Throwable th = (Throwable) obj;
        return ((LoginTokenMissingHandler) this.create((ContextSnapshot) continuation, th)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextSnapshot create(ContextSnapshot contextSnapshot, Object obj) {
        // The view model is carried into each fresh handler, and the failure is stored per
        // handler, so repeated failures do not overwrite each other.
        LoginTokenMissingHandler handler = new LoginTokenMissingHandler(this.viewModel, contextSnapshot);
        handler.failure = obj;
        return handler;
    }
}
