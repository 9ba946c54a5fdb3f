/*
 * Logs a failure from the getMyWallet call. As a two-argument suspend function it takes a
 * Throwable and a Continuation. invoke uses create to make a fresh instance that holds the
 * throwable, then runs invokeSuspend on it, which writes the message to Timber at error level
 * under the APP_LOG tag. Nothing in it suspends, so each call completes at once with Unit.
 */
package app.navigation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;

@DebugMetadata(c = "com.wallet.presenter.wallet.WalletViewModel$getMyWallet$2", f = "WalletViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetMyWalletErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create, before invokeSuspend runs. invokeSuspend casts it back to Throwable.
    public Object throwable;

    public GetMyWalletErrorLogger() {
        super(0, null);
        throw null;
    }

    public GetMyWalletErrorLogger(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own instance, so the throwable of one failure is never stored over
        // another's.
        GetMyWalletErrorLogger getMyWalletErrorLogger = new GetMyWalletErrorLogger(2, continuation);
        getMyWalletErrorLogger.throwable = obj;
        return getMyWalletErrorLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable th = (Throwable) obj;
        // The first argument is cast to Throwable, so any other type fails here with
        // ClassCastException.
        return ((GetMyWalletErrorLogger) create(th, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the resumed value is a failure; invoke passes Unit, so it passes
        // through.
        ResultKt.throwOnFailure(obj);
        // stringPlus turns a null message into the text null, e.g. an exception with no message
        // logs as "getMyWallet error = null".
        String b = Intrinsics.stringPlus("getMyWallet error = ", ((Throwable) this.throwable).getMessage());
        Timber.Forest tree = Timber.Forest;
        // Timber applies a tag only to the next log call on this thread, so it is set just before
        // e is called.
        tree.tag("APP_LOG");
        tree.e(b);
        return Unit.INSTANCE;
    }
}
