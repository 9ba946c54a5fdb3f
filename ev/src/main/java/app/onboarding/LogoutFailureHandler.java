/*
 * Coroutine block run when logout fails: it receives a Throwable and logs its message, prefixed
 * with onLogoutFailed, under the MEA_LOG tag, and sends no UI event. invoke copies the block
 * through create with the throwable attached and runs it at once; nothing in it suspends.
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

@DebugMetadata(c = "com.lanrobex.presenter.OnBoardingActivityViewModel$doLogout$2", f = "OnBoardingActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class LogoutFailureHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the Throwable given to create; it must be non-null, because invokeSuspend calls
    // getMessage on it.
    public Object failure;

    public LogoutFailureHandler() {
        super(0, null);
        throw null;
    }

    public LogoutFailureHandler(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation contextSnapshot) {
        // Arity 2 matches the block's two parameters, the throwable and the continuation.
        LogoutFailureHandler handler = new LogoutFailureHandler(2, contextSnapshot);
        handler.failure = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Throwable th = (Throwable) obj;
        return ((LogoutFailureHandler) this.create(th, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure; invoke always passes Unit, so execution
        // continues.
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.failure;
        Timber.Forest tree = Timber.Forest;
        String tag = "MEA_LOG";
        tree.tag(tag);
        tree.e(Intrinsics.stringPlus("onLogoutFailed ", th.getMessage()));
        return Unit.INSTANCE;
    }
}
