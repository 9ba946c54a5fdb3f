/*
 * Keeps the write-review rating at one star or more and sends the form's view model a Clear event
 * when a rating of at least one is reported.
 */
package app.review2;

import android.widget.RatingBar;

import com.dalsania.presenter.review.WriteReviewFragment;

import station.review.event.CarInfoAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class WriteReviewRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final WriteReviewFragment reviewForm;

    public WriteReviewRatingListener(WriteReviewFragment reviewFormBinding) {
        this.reviewForm = reviewFormBinding;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        WriteReviewFragment this_with = this.reviewForm;
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        // Ratings below one star are not allowed
        if (rating < 1.0f) {
            ratingBar.setRating(1.0f);
        }
        // Example: a rating of 0.5 is raised to 1.0 but sends no event from this call, while a
        // rating of 3.0 sends Clear.
        if (rating >= 1.0f) {
            this_with.getViewModel().sendEvent(CarInfoAction.Clear.instance);
        }
    }
}
