package app.review.summary;

import com.dalsania.domain.model.ReviewCommentModel;

import java.util.List;

import reviewmodel.ReviewModel;

/**
 * A review summary built by the screens themselves (count and average only, or the empty one).
 */
public final class ReviewSummary extends ReviewModel {
    public ReviewSummary(int count, int myCount, int page, double rating, List<ReviewCommentModel> comments) {
        super(count, myCount, page, rating, comments);
    }
}
