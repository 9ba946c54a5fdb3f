/*
 * Coroutine block that runs when an operation of a WriteReviewViewModel fails. It logs the
 * Throwable, sends a Clear event, and then sends an error popup that carries the message if there
 * is one. Each invoke creates a new instance bound to the error and runs it directly, so failures
 * share no state.
 */
package app.review2;

import station.review.event.CarInfoAction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;

@DebugMetadata(c = "com.dalsania.presenter.review.WriteReviewViewModel$updateReview$2", f = "WriteReviewViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateReviewFailureHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final WriteReviewViewModel viewModel;

    public UpdateReviewFailureHandler(WriteReviewViewModel writeReviewViewModel, Continuation<? super UpdateReviewFailureHandler> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = writeReviewViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable th = (Throwable) obj;
        return ((UpdateReviewFailureHandler) create(th, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateReviewFailureHandler updateReviewFailureHandler = new UpdateReviewFailureHandler(this.viewModel, continuation);
        // The error is the block's only input, and invokeSuspend reads it back.
        updateReviewFailureHandler.error = obj;
        return updateReviewFailureHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any handling.
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.error;
        Timber.Forest logger = Timber.Forest;
        logger.tag("MEA_LOG");
        // The tag set just above applies only to this log call, which records the full Throwable.
        logger.e(th);
        this.viewModel.sendEvent(CarInfoAction.Clear.instance);
        String message = th.getMessage();
        // An error without a message skips the popup but still triggers the Clear event.
        if (message != null) {
            this.viewModel.sendEvent(new CarInfoAction.ShowErrorPopup(message));
        }
        return Unit.INSTANCE;
    }
}
