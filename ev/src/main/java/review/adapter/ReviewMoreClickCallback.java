/*
 * Wraps a review and a two-argument photo handler as a no-argument action; ReviewCommentViewHolder
 * attaches it to the "+N" tile shown when a review has more than three photos.
 */
package review.adapter;

import com.dalsania.domain.model.ReviewCommentModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ReviewMoreClickCallback extends Lambda implements Function0 {
    public final Lambda callback;
    public final ReviewCommentModel review;

    public ReviewMoreClickCallback(Function2<? super Integer, ? super List<String>, Unit> callback, ReviewCommentModel review) {
        super(0);
        this.callback = (Lambda) callback;
        this.review = review;
    }

    @Override
    public final Object invoke() {
        Lambda lambda = this.callback;
        // Passes start index 0 with all paths, read at tap time; a null handler means no call.
        if (lambda != null) {
            ((Function2) lambda).invoke(0, this.review.getReviewFilesPath());
        }
        return Unit.INSTANCE;
    }
}
