/*
 * Runs as a two-argument suspend lambda whose first argument is cast to Throwable. Running it only
 * rethrows a failed resume result and then completes with Unit, and the Throwable it receives is
 * not stored. Each call to invoke makes a fresh instance through create and drives it at once with
 * a successful Unit result.
 */
package explore.presenter.main;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine debug metadata for stack traces; the empty l array records no suspension-point lines,
 * matching a body that never suspends.
 */
@DebugMetadata(
        c = "com.ixnelio.presenter.main.ExploreViewModel$checkFavoritePlace$2",
        f = "ExploreViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CheckFavoritePlaceContinuation extends SuspendLambda implements Function2<Object, Object, Object> {


    public CheckFavoritePlaceContinuation() {
        super(0, null);
        // This constructor always fails; instances come from the (arity, completion) constructor.
        throw null;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only completion is kept; arity 2 matches Function2, and the value argument is not stored
        // on the new instance.
        return new CheckFavoritePlaceContinuation(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Throwable error = (Throwable) value;
        // The cast runs before create, so a first argument that is neither null nor a Throwable
        // fails here with ClassCastException.
        return ((CheckFavoritePlaceContinuation) this.create(error, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public CheckFavoritePlaceContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
