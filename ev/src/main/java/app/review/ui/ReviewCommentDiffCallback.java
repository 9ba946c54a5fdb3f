/*
 * Tells the list differ how to compare review comments. Two rows are the same item when their
 * review ids match, and their contents are the same only when the whole models are equal. A
 * comment that changes but keeps its id therefore keeps its row and is rebound.
 */
package app.review.ui;

import com.dalsania.domain.model.ReviewCommentModel;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewCommentDiffCallback extends DiffUtil.ItemCallback<ReviewCommentModel> {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(ReviewCommentModel reviewCommentModel, ReviewCommentModel reviewCommentModel2) {
        ReviewCommentModel oldItem = reviewCommentModel;
        ReviewCommentModel newItem = reviewCommentModel2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Uses the model's equals, so any field it compares that differs causes the row to be
        // redrawn.
        return oldItem.equals(newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(ReviewCommentModel reviewCommentModel, ReviewCommentModel reviewCommentModel2) {
        ReviewCommentModel oldItem = reviewCommentModel;
        ReviewCommentModel newItem = reviewCommentModel2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Intrinsics.areEqual counts two null ids as equal, so comments without an id all match
        // one another as the same item.
        return Intrinsics.areEqual(oldItem.getReviewId(), newItem.getReviewId());
    }
}
