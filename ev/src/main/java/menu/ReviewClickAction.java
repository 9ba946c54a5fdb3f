package menu;

import com.dalsania.domain.model.ReviewCommentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import review.adapter.ReviewItemViewHolder;

/**
 * Written from its caller (app.review.ui.ReviewAdapter): a click on a review row's control. Kind 1
 * (the more button, shown only while the list is collapsed to its first review) hands the review to
 * the holder's listener (kept as imageLoader: the adapter's listener, which opens my-review); any
 * other kind hands it to onMoreClick (the adapter's onReplyClick), as ReviewActionCallback kind 0
 * does for the whole row. A null handler ignores the tap.
 */
public final class ReviewClickAction extends Lambda implements Function0 {
    public final int kind;
    public final ReviewItemViewHolder holder;
    public final ReviewCommentModel review;

    public ReviewClickAction(int kind, ReviewItemViewHolder holder, ReviewCommentModel review) {
        super(0);
        this.kind = kind;
        this.holder = holder;
        this.review = review;
    }

    @Override
    public final Object invoke() {
        Lambda handler = kind == 1 ? holder.imageLoader : holder.onMoreClick;
        if (handler != null) {
            ((Function1) handler).invoke(review);
        }
        return Unit.INSTANCE;
    }
}
