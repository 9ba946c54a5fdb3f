/*
 * A two-argument suspend block that takes a Throwable and a continuation. It discards the
 * Throwable and only sends HideBottomSheet through the view model, so it neither stores nor logs
 * the error.
 */
package explore.presenter.main;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * onRemoveRouting 함수의 Coroutine 실행 도중 오류가 발생하면 호출되는 핸들러.
 */
@DebugMetadata(c = "com.ixnelio.presenter.main.ExploreViewModel$onRemoveRouting$2", f = "ExploreViewModel.kt", l = {}, m = "invokeSuspend")
public final class RemoveRoutingErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExploreViewModel viewModel;

    public RemoveRoutingErrorHandler(ExploreViewModel viewModel, Continuation<? super RemoveRoutingErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    public final Continuation create(Continuation continuation, Object obj) {
        return new RemoveRoutingErrorHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Throwable comes first and the continuation second; create ignores the Throwable, so
        // every failure gets the same response.
        return ((RemoveRoutingErrorHandler) create((Continuation) obj2, (Throwable) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.sendEvent(ExploreAction.HideBottomSheet.instance);
        return Unit.INSTANCE;
    }
}
