/*
 * Coroutine body used as a do-nothing failure handler. It takes a Throwable and a continuation,
 * builds a fresh instance and finishes at once with Unit.
 */
package app.ui.common;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "core.view.BaseViewModel$launchDataLoad$1", f = "BaseViewModel.kt", l = {}, m = "invokeSuspend")
public class DataLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // The incoming value is not kept, so the error never reaches invokeSuspend.
        return new DataLoadContinuation(2, completion);
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        final Throwable error;
        error = (Throwable) value;
        final Continuation continuation;
        continuation = (Continuation) completion;
        return ((DataLoadContinuation) this.create(error, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // When called from invoke, the result is Unit, which is not a failure, so this does not
        // throw and the body returns Unit.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public DataLoadContinuation(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }
}
