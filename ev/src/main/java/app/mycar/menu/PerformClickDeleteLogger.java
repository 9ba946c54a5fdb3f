/*
 * Error handler for the delete action. It is a two-argument suspend lambda that takes a Throwable
 * and logs its message at error level through Timber under the MEA_LOG tag. invoke builds a fresh
 * instance through create, stores the error in it, then runs invokeSuspend at once. The body never
 * suspends, so the call returns Unit directly.
 */
package app.mycar.menu;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import timber.log.Timber;

@DebugMetadata(c = "com.zalvabex.presenter.mycar.menu.MyCarMenuDialogViewModel$performClickDelete$2", f = "MyCarMenuDialogViewModel.kt", l = {}, m = "invokeSuspend")
public final class PerformClickDeleteLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create and holds the Throwable to log.
    public Object error;

    public PerformClickDeleteLogger(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object error, Continuation completion) {
        PerformClickDeleteLogger performClickDeleteLogger = new PerformClickDeleteLogger(2, completion);
        performClickDeleteLogger.error = error;
        return performClickDeleteLogger;
    }

    @Override
    public final Object invoke(Object error, Object completion) {
        // Any argument that is not a Throwable fails here with a ClassCastException.
        Throwable throwable = (Throwable) error;
        return ((PerformClickDeleteLogger) this.create(throwable, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the value this frame resumes with is a failure, it is rethrown before any logging.
        ResultKt.throwOnFailure(result);
        Object[] args = new Object[1];
        Throwable error = (Throwable) this.error;
        Timber.Forest forest = Timber.Forest;
        forest.tag("MEA_LOG");
        // getMessage can be null, which Timber's formatting prints as "null".
        args[0] = error.getMessage();
        forest.e("performClickDelete = %s", args);
        return Unit.INSTANCE;
    }
}
