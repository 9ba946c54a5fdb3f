package app.review2;

import station.review.event.CarInfoAction;

/**
 * Failure handler for a photo upload started by onPhotosChanged: logs the throwable, sends Clear,
 * then shows a popup.
 */
@gb.e_2(c = "com.dalsania.presenter.review.WriteReviewViewModel$uploadImage$2", f = "WriteReviewViewModel.kt", l = {}, m = "invokeSuspend")
public final class UploadImageFailureHandler extends gb.h_2 implements nb.p_2 {
    public Object error;
    public final WriteReviewViewModel viewModel;

    public UploadImageFailureHandler(WriteReviewViewModel writeReviewViewModel, eb.d_2<? super UploadImageFailureHandler> continuation) {
        super(2, continuation);
        this.viewModel = writeReviewViewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Throwable th = (Throwable) obj;
        return ((UploadImageFailureHandler) e((eb.d_2) obj2, th)).n(ab.B_2.a);
    }

    @Override
    public final eb.d_2 e(eb.d_2 continuation, Object obj) {
        // A fresh instance per failure keeps error separate across uploads.
        UploadImageFailureHandler uploadImageFailureHandler = new UploadImageFailureHandler(this.viewModel, continuation);
        uploadImageFailureHandler.error = obj;
        return uploadImageFailureHandler;
    }

    @Override
    public final Object n(Object obj) {
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        ab.m_2.b(obj);
        Throwable th = (Throwable) this.error;
        Zd.a_2.a_3 logger = Zd.a_2.a;
        logger.g("MEA_LOG");
        logger.c(th);
        this.viewModel.event(CarInfoAction.Clear.INSTANCE);
        String message = th.getMessage();
        // A throwable with a null message still sends Clear but shows no popup.
        if (message != null) {
            this.viewModel.event(new CarInfoAction.ShowErrorPopup(message));
        }
        return ab.B_2.a;
    }
}
