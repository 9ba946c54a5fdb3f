/*
 * Suspend lambda of arity two that receives a Throwable, prints its stack trace and finishes with
 * Unit, sending no event to any view model. Each call through invoke builds a fresh instance via
 * create, stores the throwable in that instance's field, and runs invokeSuspend at once with Unit,
 * so it completes before invoke returns.
 */
package app.place.detail;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ixnelio.presenter.place.PlaceDetailViewModel$checkFavoritePlace$2", f = "PlaceDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckFavoritePlaceErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    // Set only by create; invokeSuspend casts it to Throwable, so it must already hold one when
    // that runs.
    public Object throwable;

    public CheckFavoritePlaceErrorHandler(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CheckFavoritePlaceErrorHandler handler = new CheckFavoritePlaceErrorHandler(2, continuation);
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
        // A value that is not a Throwable fails this cast with ClassCastException before any
        // handler is made.
        return ((CheckFavoritePlaceErrorHandler) create((Object) throwable, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Not meant to be called; always throws.
    public CheckFavoritePlaceErrorHandler() {
        super(0, null);
        throw null;
    }
}
