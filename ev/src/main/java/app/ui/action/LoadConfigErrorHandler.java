/*
 * A Kotlin suspend lambda that takes a Throwable and serves as the error callback for the charging
 * view model's charger-config load. create copies the error into a fresh instance bound to the
 * completion, and invokeSuspend logs its message. No step suspends, so invoke returns Unit
 * directly.
 */
package app.ui.action;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;

/**
 * Error handler of the charging view model's loadChargerConfig: logs the error message.
 */
@DebugMetadata(c = "com.beldavik.presenter.charging.ChargingViewModel$loadChargerConfig$2",
               f = "ChargingViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadConfigErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;

    // Unused constructor; it always throws.
    public LoadConfigErrorHandler() {
        super(0, null);
        throw null;
    }

    public LoadConfigErrorHandler(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object p2,
                          Continuation completion) {
        // A new instance is made for each call, so every error is held in its own lambda. The 2 is
        // the arity of the Function2 it implements.
        LoadConfigErrorHandler lambda = new LoadConfigErrorHandler(2, completion);
        lambda.error = p2;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Throwable error = (Throwable) p1;
        return ((LoadConfigErrorHandler) create(error, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before anything is logged.
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.error;
        Timber.Forest log = Timber.Forest;
        // The message is logged at error level under the APP_LOG tag. A null message is formatted
        // by %s as the text null.
        log.tag("APP_LOG");
        String message = th.getMessage();
        Object[] args1 = {message};
        log.e("loadChargerConfig Error = %s", args1);
        return Unit.INSTANCE;
    }
}
