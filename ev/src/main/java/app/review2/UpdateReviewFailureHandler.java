package app.review2;

import station.review.event.CarInfoAction;

/**
 * Failure handler for updating a review, with the same steps as the add case: log, send Clear,
 * then show any message.
 */
@gb.e_2(c = "com.dalsania.presenter.review.WriteReviewViewModel$updateReview$2", f = "WriteReviewViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateReviewFailureHandler extends gb.h_2 implements nb.p_2 {
    public Object error;
    public final WriteReviewViewModel viewModel;

    public UpdateReviewFailureHandler(WriteReviewViewModel writeReviewViewModel, eb.d_2<? super UpdateReviewFailureHandler> continuation) {
        super(2, continuation);
        this.viewModel = writeReviewViewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Throwable th = (Throwable) obj;
        return ((UpdateReviewFailureHandler) e((eb.d_2) obj2, th)).n(ab.B_2.a);
    }

    @Override
    public final eb.d_2 e(eb.d_2 continuation, Object obj) {
        // A new instance per call keeps each throwable in its own error field.
        UpdateReviewFailureHandler updateReviewFailureHandler = new UpdateReviewFailureHandler(this.viewModel, continuation);
        updateReviewFailureHandler.error = obj;
        return updateReviewFailureHandler;
    }

    @Override
    public final Object n(Object obj) {
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        ab.m_2.b(obj);
        // error is set only in e; an instance whose n runs without e has a null error and throws
        // at getMessage().
        Throwable th = (Throwable) this.error;
        Zd.a_2.a_3 logger = Zd.a_2.a;
        logger.g("MEA_LOG");
        logger.c(th);
        this.viewModel.event(CarInfoAction.Clear.INSTANCE);
        String message = th.getMessage();
        if (message != null) {
            this.viewModel.event(new CarInfoAction.ShowErrorPopup(message));
        }
        return ab.B_2.a;
    }
}
