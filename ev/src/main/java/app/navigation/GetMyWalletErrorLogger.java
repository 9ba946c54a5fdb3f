package app.navigation;

import ab.ResultKt;
import ab.Unit;
import app.ui.action.StringConcatHelper;
import app.context2.Continuation;
import fb.CoroutineSingletons;
import gb.DebugMetadata;
import gb.SuspendLambda;
import nb.Function2;
import Zd.Timber;

/**
 * Handles a getMyWallet failure by logging one line: the prefix plus the throwable's message,
 * passed with "APP_LOG" to the Timber calls. It never suspends and returns Unit.
 */
@DebugMetadata(c = "com.wallet.presenter.wallet.WalletViewModel$getMyWallet$2", f = "WalletViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetMyWalletErrorLogger extends SuspendLambda implements Function2 {
    public Object throwable;

    public GetMyWalletErrorLogger() {
        super(0, null);
        throw null;
    }

    public GetMyWalletErrorLogger(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation e(Continuation continuation, Object obj) {
        // A fresh instance is made for each error, holding that error. Instances are never shared
        // between failures.
        GetMyWalletErrorLogger getMyWalletErrorLogger = new GetMyWalletErrorLogger(2, continuation);
        getMyWalletErrorLogger.throwable = obj;
        return getMyWalletErrorLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable th = (Throwable) obj;
        // The first argument must be a Throwable. Anything else fails the cast before anything is
        // logged.
        return ((GetMyWalletErrorLogger) e((Continuation) obj2, th)).n(Unit.a);
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        String b = StringConcatHelper.concat("getMyWallet error = ", ((Throwable) this.throwable).getMessage());
        Timber.Forest tree = Timber.a;
        tree.g("APP_LOG");
        tree.b(b);
        return Unit.a;
    }
}
