/*
 * Logs a Throwable at error level through Timber, wrapped as a two-argument suspend lambda whose
 * body never suspends. The delete-review dialog listener hands a new instance to launchSafely as
 * its second argument. Each invoke builds a fresh instance through create, which stores the first
 * argument in result, and then runs invokeSuspend on that instance with Unit.
 */
package app.review2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;

@DebugMetadata(c = "com.dalsania.presenter.review.StationReviewViewModel$deleteMyReview$2", f = "StationReviewViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteMyReviewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create; invokeSuspend casts it to Throwable, so it must hold one.
    public Object result;

    // Always fails; instances are made through the two-argument constructor
    public DeleteMyReviewCoroutine() {
        super(0, null);
        throw null;
    }

    public DeleteMyReviewCoroutine(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DeleteMyReviewCoroutine deleteMyReviewCoroutine = new DeleteMyReviewCoroutine(2, completion);
        deleteMyReviewCoroutine.result = value;
        return deleteMyReviewCoroutine;
    }

    @Override
    public final Object invoke(Object throwable, Object obj) {
        Throwable th = (Throwable) throwable;
        return ((DeleteMyReviewCoroutine) create(th, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed $result is rethrown here, before anything is logged.
        ResultKt.throwOnFailure($result);
        Throwable throwable = (Throwable) this.result;
        Timber.Forest logTree = Timber.Forest;
        logTree.tag("MEA_LOG");
        logTree.e(throwable);
        return Unit.INSTANCE;
    }
}
