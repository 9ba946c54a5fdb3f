/*
 * Wraps a review and a two-argument photo handler as a no-argument tap action;
 * ReviewCommentViewHolder sets it on the first tile of a two-photo review.
 */
package review.adapter;

import com.dalsania.domain.model.ReviewCommentModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ReviewFilesClickCallbackOne extends Lambda implements Function0 {
    public final Lambda callback;
    public final ReviewCommentModel review;

    public ReviewFilesClickCallbackOne(Function2<? super Integer, ? super List<String>, Unit> callback, ReviewCommentModel review) {
        super(0);
        this.callback = (Lambda) callback;
        this.review = review;
    }

    @Override
    public final Object invoke() {
        Lambda lambda = this.callback;
        // Sends index 0 and the paths as read at tap time; a null handler means no call.
        if (lambda != null) {
            ((Function2) lambda).invoke(0, this.review.getReviewFilesPath());
        }
        return Unit.INSTANCE;
    }
}
