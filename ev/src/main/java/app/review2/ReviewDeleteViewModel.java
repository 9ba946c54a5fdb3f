/*
 * View model that carries one request source, kept in deleteUseCase, for work launched through
 * BaseViewModel.
 */
package app.review2;

import app.review.RequestSource;
import app.ui.common.BaseViewModel;

public final class ReviewDeleteViewModel extends BaseViewModel {
    public final RequestSource deleteUseCase;

    public ReviewDeleteViewModel(RequestSource requestSource) {
        this.deleteUseCase = requestSource;
    }
}
