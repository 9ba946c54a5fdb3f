/*
 * View model that carries two request sources, a scoped one and a plain one, stored as addUseCase
 * and updateUseCase; it adds no logic of its own to BaseViewModel.
 */
package app.review2;

import app.review.RequestSource;
import app.review.ScopedRequestSource;
import app.ui.common.BaseViewModel;

public final class ReviewDetailViewModel extends BaseViewModel {
    public final ScopedRequestSource addUseCase;
    public final RequestSource updateUseCase;

    public ReviewDetailViewModel(ScopedRequestSource scopedRequestSource, RequestSource requestSource) {
        this.addUseCase = scopedRequestSource;
        this.updateUseCase = requestSource;
    }
}
