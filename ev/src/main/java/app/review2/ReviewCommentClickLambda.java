/*
 * Turns a tap on one of the user's review comments into navigation: invoke finds the NavController
 * of the held StationMyReviewFragment and navigates with a direction object built from the tapped
 * model.
 */
package app.review2;

import androidx.navigation.NavController;

import app.common.ImageLoaderHelper;
import com.dalsania.domain.model.ReviewCommentModel;
import com.dalsania.presenter.review.StationMyReviewFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Opens the detail screen for the tapped review comment.
 */
public final class ReviewCommentClickLambda extends Lambda<Unit> implements Function1<ReviewCommentModel, Unit> {
    public final StationMyReviewFragment fragment;

    /**
     * super(1) records the arity that the Function1 interface expects, matching the single model
     * argument of invoke.
     */
    public ReviewCommentClickLambda(StationMyReviewFragment stationMyReviewFragment) {
        super(1);
        this.fragment = stationMyReviewFragment;
    }

    @Override
    public final Unit invoke(ReviewCommentModel reviewCommentModel) {
        ReviewCommentModel reviewCommentModel2 = reviewCommentModel;
        KProperty<Object>[] delegatedProperties = StationMyReviewFragment.bindingProperties;
        StationMyReviewFragment stationMyReviewFragment = this.fragment;
        // The tapped model is passed unchanged as the destination argument. A null is not checked
        // here.
        NavController navController = ImageLoaderHelper.findNavController(stationMyReviewFragment);
        // The boolean given to the direction is fixed at true for every tap, so only the model
        // differs from one navigation to the next.
        navController.navigate(new ActionStationMyReviewFragmentToStationReviewDetailFragment(reviewCommentModel2, true));
        return Unit.INSTANCE;
    }
}
