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
 * Coroutine block run when logout fails. It sends no events and only logs the failure message
 * under the MEA_LOG tag.
 */
@DebugMetadata(c = "com.lanrobex.presenter.OnBoardingActivityViewModel$doLogout$2", f = "OnBoardingActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class LogoutFailureHandler extends ContinuationImpl implements Function2 {
    public Object failure;

    public LogoutFailureHandler() {
        super(0, null);
        throw null;
    }

    public LogoutFailureHandler(int arity, ContextSnapshot continuation) {
        super(arity, continuation);
    }

    @Override
    public final ContextSnapshot create(ContextSnapshot contextSnapshot, Object obj) {
        // Each invocation gets a fresh handler that holds its own failure, so calls share no
        // state.
        LogoutFailureHandler handler = new LogoutFailureHandler(2, contextSnapshot);
        handler.failure = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Throwable th = (Throwable) obj;
        return ((LogoutFailureHandler) this.create((ContextSnapshot) continuation, th)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the failure is logged.
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.failure;
        Logger2.LogTree tree = Logger2.tree;
        String tag = "MEA_LOG";
        tree.tag(tag);
        tree.log(StringConcatHelper.concat("onLogoutFailed ", th.getMessage()));
        return Unit.INSTANCE;
    }
}
