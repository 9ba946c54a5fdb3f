/*
 * Coroutine block that reacts to a failed operation of a WriteReviewViewModel. It logs the
 * Throwable, sends a Clear event, and then shows the error text in a popup when the error has a
 * message. invoke builds a fresh copy that holds the error through create and runs it at once, so
 * each failure is handled by its own instance.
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

@DebugMetadata(c = "com.dalsania.presenter.review.WriteReviewViewModel$addReview$2", f = "WriteReviewViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddReviewFailureHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final WriteReviewViewModel viewModel;

    public AddReviewFailureHandler(WriteReviewViewModel writeReviewViewModel, Continuation<? super AddReviewFailureHandler> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = writeReviewViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable th = (Throwable) obj;
        return ((AddReviewFailureHandler) create(th, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AddReviewFailureHandler addReviewFailureHandler = new AddReviewFailureHandler(this.viewModel, continuation);
        // Stores the Throwable passed to invoke so that invokeSuspend can read it; the block has
        // no other input.
        addReviewFailureHandler.error = obj;
        return addReviewFailureHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the error is handled.
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.error;
        Timber.Forest logger = Timber.Forest;
        logger.tag("MEA_LOG");
        logger.e(th);
        this.viewModel.sendEvent(CarInfoAction.Clear.instance);
        String message = th.getMessage();
        // A Throwable without a message is still logged and still produces the Clear event, but no
        // popup.
        if (message != null) {
            this.viewModel.sendEvent(new CarInfoAction.ShowErrorPopup(message));
        }
        return Unit.INSTANCE;
    }
}
