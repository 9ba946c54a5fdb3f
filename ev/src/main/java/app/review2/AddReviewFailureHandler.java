package app.review2;

import station.review.event.CarInfoAction;

/**
 * Failure handler for adding a review: passes the throwable to the logger, sends Clear, then
 * reports the message as a popup.
 */
@gb.e_2(c = "com.dalsania.presenter.review.WriteReviewViewModel$addReview$2", f = "WriteReviewViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddReviewFailureHandler extends gb.h_2 implements nb.p_2 {
    public Object error;
    public final WriteReviewViewModel viewModel;

    public AddReviewFailureHandler(WriteReviewViewModel writeReviewViewModel, eb.d_2<? super AddReviewFailureHandler> continuation) {
        super(2, continuation);
        this.viewModel = writeReviewViewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Throwable th = (Throwable) obj;
        return ((AddReviewFailureHandler) e((eb.d_2) obj2, th)).n(ab.B_2.a);
    }

    @Override
    public final eb.d_2 e(eb.d_2 continuation, Object obj) {
        // Each call builds a fresh instance holding its own error, so one failure never overwrites
        // another's.
        AddReviewFailureHandler addReviewFailureHandler = new AddReviewFailureHandler(this.viewModel, continuation);
        addReviewFailureHandler.error = obj;
        return addReviewFailureHandler;
    }

    @Override
    public final Object n(Object obj) {
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        ab.m_2.b(obj);
        Throwable th = (Throwable) this.error;
        Zd.a_2.a_3 logger = Zd.a_2.a;
        logger.g("MEA_LOG");
        logger.c(th);
        // Clear is sent even when the message is null; the popup follows only a non-null message.
        this.viewModel.event(CarInfoAction.Clear.INSTANCE);
        String message = th.getMessage();
        if (message != null) {
            this.viewModel.event(new CarInfoAction.ShowErrorPopup(message));
        }
        return ab.B_2.a;
    }
}
