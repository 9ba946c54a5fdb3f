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
 * Logs a failed getRecentTransactions call. It builds one line from the prefix and the throwable's
 * message, hands it with "APP_LOG" to the Timber calls, and completes without suspending.
 */
@DebugMetadata(c = "com.wallet.presenter.wallet.WalletViewModel$getRecentTransactions$2", f = "WalletViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetRecentTransactionsErrorLogger extends SuspendLambda implements Function2 {
    public Object throwable;

    public GetRecentTransactionsErrorLogger() {
        super(0, null);
        throw null;
    }

    public GetRecentTransactionsErrorLogger(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation e(Continuation continuation, Object obj) {
        // Each call gets its own instance carrying its own throwable, so concurrent failures do
        // not overwrite each other.
        GetRecentTransactionsErrorLogger getRecentTransactionsErrorLogger = new GetRecentTransactionsErrorLogger(2, continuation);
        getRecentTransactionsErrorLogger.throwable = obj;
        return getRecentTransactionsErrorLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable th = (Throwable) obj;
        // The first argument is cast to Throwable. Any other type throws ClassCastException before
        // logging.
        return ((GetRecentTransactionsErrorLogger) e((Continuation) obj2, th)).n(Unit.a);
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        String b = StringConcatHelper.concat("getRecentTransactions error = ", ((Throwable) this.throwable).getMessage());
        Timber.Forest tree = Timber.a;
        tree.g("APP_LOG");
        tree.b(b);
        return Unit.a;
    }
}
