/*
 * Immutable value for one page of a station's reviews and its totals. comments and reviews hold
 * the same list reference, so both names read the same items.
 */
package reviewmodel;

import com.dalsania.domain.model.ReviewCommentModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The reviews of a station with their summary: how many there are, the average rating and the
 * comments themselves (also reachable as reviews).
 */
public class ReviewModel {
    public final int count;
    public final int myCount;
    public final int page;
    public final double rating;
    public final List<ReviewCommentModel> comments;
    public final List<ReviewCommentModel> reviews;

    public ReviewModel(int count, int myCount, int page, double rating, List<ReviewCommentModel> comments) {
        // Only the list gets a null check, since the other parameters are primitives.
        Intrinsics.checkNotNullParameter(comments, "comments");
        this.count = count;
        this.myCount = myCount;
        this.page = page;
        this.rating = rating;
        this.comments = comments;
        this.reviews = comments;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewModel)) {
            return false;
        }
        ReviewModel cast = (ReviewModel) other;
        // Every field except reviews is compared, since reviews is the same list as comments;
        // Double.compare makes NaN equal to NaN and 0.0 different from -0.0.
        return count == cast.count && myCount == cast.myCount && page == cast.page && Double.compare(rating, cast.rating) == 0 && comments.equals(cast.comments);
    }

    @Override
    public int hashCode() {
        // Combines the same five fields that equals compares, using a multiplier of 31, so equal
        // objects always get equal hashes.
        return (((Integer.hashCode(count) * 31 + Integer.hashCode(myCount)) * 31 + Integer.hashCode(page)) * 31 + Double.hashCode(rating)) * 31 + comments.hashCode();
    }

    @Override
    public String toString() {
        // myCount and page are left out of the text, so two unequal models can print the same.
        return "ReviewModel(count=" + count + ", rating=" + rating + ", comments=" + comments + ")";
    }
}
