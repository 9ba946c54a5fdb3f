/*
 * Coroutine body that takes a Throwable and only clears the view model's isSessionCheckRunning
 * flag. invoke builds a fresh instance through create and runs invokeSuspend on it at once with
 * Unit. Nothing in the body suspends, so the flag is reset before invoke returns and the result is
 * Unit.
 */
package app.station.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.dalsania.presenter.StationInfoViewModel$isAnyLastSessionActive$3", f = "StationInfoViewModel.kt", l = {}, m = "invokeSuspend")
public final class SessionCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StationInfoViewModel this$0;

    public SessionCheckContinuation(StationInfoViewModel stationInfoViewModel, Continuation<? super SessionCheckContinuation> continuation) {
        // Arity 2 matches invoke's two arguments.
        super(2, (Continuation) continuation);
        this.this$0 = stationInfoViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast fails with a ClassCastException if the first argument is not a Throwable, even
        // though its value is then dropped.
        Throwable th = (Throwable) obj;
        return ((SessionCheckContinuation) create(th, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The Throwable passed in is not stored, unlike in LoadReviewsContinuation, because
        // nothing here reads it.
        return new SessionCheckContinuation(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the resumed result is a failure. Otherwise the flag reset below always
        // runs.
        ResultKt.throwOnFailure(obj);
        this.this$0.isSessionCheckRunning = false;
        return Unit.INSTANCE;
    }
}
