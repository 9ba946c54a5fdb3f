/*
 * Suspend block passed as the second, error-taking block to launchSafely. Each call takes a
 * Throwable and a continuation, makes a fresh copy bound to that continuation, and runs it at
 * once, which sends the single ResetAction through the view model.
 */
package app.filter;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.ixnelio.widget.filter.bottonsheet.selector.FilterSelectorViewModel$loadChargerType$2",
        f = "FilterSelectorViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadChargerTypeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FilterSelectorViewModel viewModel;

    public LoadChargerTypeContinuation(
            FilterSelectorViewModel filterSelectorViewModel,
            Continuation<? super LoadChargerTypeContinuation> completion
    ) {
        // Arity 2 matches invoke's two arguments, the error and the continuation.
        super(2, (Continuation) completion);
        this.viewModel = filterSelectorViewModel;
    }

    @Override
    public final Continuation create(
            Object value,
            Continuation completion
    ) {
        // Each copy shares the same view model; only the completion differs.
        return new LoadChargerTypeContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(
            Object value,
            Object completion
    ) {
        // A value that is not a Throwable throws ClassCastException here.
        Throwable error = (Throwable) value;
        // The error goes to create but is not kept, so every call resets the sheet whatever the
        // cause.
        return ((LoadChargerTypeContinuation) this.create(
                error,
                (Continuation) completion
        )).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failed result, before the reset is sent.
        ResultKt.throwOnFailure(result);

        // ResetAction is a singleton, so every reset sends the same instance.
        FilterAction.ResetAction action = FilterAction.ResetAction.INSTANCE;

        this.viewModel.sendEvent(
                action
        );

        return Unit.INSTANCE;
    }

}
