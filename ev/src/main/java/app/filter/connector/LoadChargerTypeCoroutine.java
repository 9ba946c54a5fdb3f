/*
 * Runs a coroutine body that takes a Throwable, ignores its details, and has the view model send a
 * Clear event. create builds a fresh instance bound to the same view model for each run. invoke
 * creates that instance and starts it at once with Unit as the resume value, so the body runs to
 * completion without suspending.
 */
package app.filter.connector;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.ixnelio.widget.filter.bottonsheet.connector.FilterConnectorViewModel$loadChargerType$2", f = "FilterConnectorViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadChargerTypeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterConnectorViewModel viewModel;

    public LoadChargerTypeCoroutine(FilterConnectorViewModel filterConnectorViewModel, Continuation<? super LoadChargerTypeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = filterConnectorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadChargerTypeCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable error = (Throwable) obj;
        // A new instance for each call keeps each run's continuation separate; the error is only
        // used for the create call and is not stored.
        return ((LoadChargerTypeCoroutine) create(error, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the resume value is a failed Result; invoke always resumes with Unit,
        // so on that path this passes through.
        ResultKt.throwOnFailure(obj);
        // A failed load leaves the filter empty.
        this.viewModel.sendEvent(FilterConnectorEvent.Clear.INSTANCE);
        return Unit.INSTANCE;
    }
}
