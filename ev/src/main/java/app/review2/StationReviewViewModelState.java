/*
 * Holds the three sources given to the station review view model, each set once in the
 * constructor. launchSafely, used for the delete action, is inherited from BaseViewModel.
 */
package app.review2;

import app.review.RequestSource;
import app.review.ScopedRequestSource;
import app.review.StationSource;
import app.ui.common.BaseViewModel;

public final class StationReviewViewModelState extends BaseViewModel {
    public final RequestSource commentUseCase;
    public final ScopedRequestSource reviewUseCase;
    public final StationSource stationUseCase;

    public StationReviewViewModelState(ScopedRequestSource reviewUseCase, RequestSource commentUseCase, StationSource stationUseCase) {
        this.reviewUseCase = reviewUseCase;
        this.commentUseCase = commentUseCase;
        this.stationUseCase = stationUseCase;
    }
}
