/*
 * Suspend lambda of arity two whose only work is printing the stack trace of the Throwable it
 * receives, then returning Unit. invoke casts its first argument to Throwable, lets create build a
 * fresh instance that keeps it in the throwable field, and runs that instance immediately with
 * Unit, so nothing is left pending after invoke returns.
 */
package app.place.detail;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ixnelio.presenter.place.PlaceDetailViewModel$saveFavoritePlace$2", f = "PlaceDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveFavoritePlaceErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    // Filled only by create; invokeSuspend casts it back to Throwable, so it must be set before
    // that runs.
    public Object throwable;

    public SaveFavoritePlaceErrorHandler(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveFavoritePlaceErrorHandler handler = new SaveFavoritePlaceErrorHandler(2, continuation);
        handler.throwable = obj;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((Throwable) this.throwable).printStackTrace();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Throwable throwable = (Throwable) value;
        // A non-Throwable value fails this cast with ClassCastException before any instance is
        // created.
        return ((SaveFavoritePlaceErrorHandler) create((Object) throwable, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Not meant to be called; always throws.
    public SaveFavoritePlaceErrorHandler() {
        super(0, null);
        throw null;
    }
}
