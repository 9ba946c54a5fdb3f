/*
 * Writes an error-level Timber log when the recent-transactions load fails. The two-argument
 * function form receives the Throwable and a Continuation. invoke asks create for a new instance
 * that holds that throwable and runs invokeSuspend on it at once. invokeSuspend builds the message
 * and logs it under the APP_LOG tag. The work never suspends and returns Unit.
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

@DebugMetadata(c = "com.wallet.presenter.wallet.WalletViewModel$getRecentTransactions$2", f = "WalletViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetRecentTransactionsErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    // Filled in by create; it must hold a Throwable, because invokeSuspend casts it without a
    // check.
    public Object throwable;

    public GetRecentTransactionsErrorLogger() {
        super(0, null);
        throw null;
    }

    public GetRecentTransactionsErrorLogger(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per failure keeps each captured throwable separate from the others.
        GetRecentTransactionsErrorLogger getRecentTransactionsErrorLogger = new GetRecentTransactionsErrorLogger(2, continuation);
        getRecentTransactionsErrorLogger.throwable = obj;
        return getRecentTransactionsErrorLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable th = (Throwable) obj;
        // ClassCastException is thrown here if the first argument is not a Throwable.
        return ((GetRecentTransactionsErrorLogger) create(th, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit as the result, so this check does not throw on that path.
        ResultKt.throwOnFailure(obj);
        // A null getMessage is appended as the text null, giving "getRecentTransactions error =
        // null".
        String b = Intrinsics.stringPlus("getRecentTransactions error = ", ((Throwable) this.throwable).getMessage());
        Timber.Forest tree = Timber.Forest;
        // The tag is consumed by the log call that follows it, so these two steps must stay in
        // this order.
        tree.tag("APP_LOG");
        tree.e(b);
        return Unit.INSTANCE;
    }
}
