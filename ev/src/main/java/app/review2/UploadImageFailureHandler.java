/*
 * Handles a failed photo upload for WriteReviewViewModel as a suspend lambda that takes the
 * throwable and a continuation. invoke passes the throwable to create, which returns a new handler
 * bound to the same view model, and then runs that handler's invokeSuspend at once.
 * onPhotosChanged passes one handler to launchSafely together with the upload coroutine.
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

/**
 * Failure handler for a photo upload started by onPhotosChanged: logs the throwable, sends Clear,
 * then shows a popup.
 */
@DebugMetadata(c = "com.dalsania.presenter.review.WriteReviewViewModel$uploadImage$2", f = "WriteReviewViewModel.kt", l = {}, m = "invokeSuspend")
public final class UploadImageFailureHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // This field is set only in create, so it stays null on the handler built directly by
    // onPhotosChanged.
    public Object error;
    public final WriteReviewViewModel viewModel;

    public UploadImageFailureHandler(WriteReviewViewModel writeReviewViewModel, Continuation<? super UploadImageFailureHandler> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = writeReviewViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable th = (Throwable) obj;
        // invoke passes Unit to invokeSuspend, so throwOnFailure there finds no failure to
        // rethrow.
        return ((UploadImageFailureHandler) create(th, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per failure keeps error separate across uploads.
        UploadImageFailureHandler uploadImageFailureHandler = new UploadImageFailureHandler(this.viewModel, continuation);
        uploadImageFailureHandler.error = obj;
        return uploadImageFailureHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.error;
        Timber.Forest logger = Timber.Forest;
        // The tag is set just before logging so that the error call that follows carries it.
        logger.tag("MEA_LOG");
        logger.e(th);
        this.viewModel.sendEvent(CarInfoAction.Clear.instance);
        String message = th.getMessage();
        // A throwable with a null message still sends Clear but shows no popup.
        if (message != null) {
            this.viewModel.sendEvent(new CarInfoAction.ShowErrorPopup(message));
        }
        return Unit.INSTANCE;
    }
}
