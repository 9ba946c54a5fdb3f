/*
 * Holds one of two deferred actions, fixed by which constructor ran: the review constructor sets
 * kind 0, and the feedback-screen constructor sets kind 1. Kind 0 opens a review's photos at index
 * 1, the second photo. ReviewImageLayoutListener uses it on the second tile of a two-photo review.
 */
package review.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ViewUtils;
import androidx.navigation.Navigation;

import com.component.view.HeaderView;
import com.dalsania.domain.model.ReviewCommentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding2.FragmentFeedbackBinding;

public final class ReviewHeaderCallback extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ReviewHeaderCallback(Function2 callback, ReviewCommentModel review) {
        super(0);
        this.kind = 0;
        this.target = (Lambda) callback;
        this.payload = review;
    }

    public ReviewHeaderCallback(FragmentFeedbackBinding feedbackBinding, HeaderView headerView) {
        super(0);
        this.kind = 1;
        this.target = feedbackBinding;
        this.payload = headerView;
    }

    @Override
    public final Object invoke() {
        HeaderView headerView;
        switch (this.kind) {
            case 0:
                Lambda lambda = (Lambda) this.target;
                if (lambda != null) {
                    ((Function2) lambda).invoke(1, ((ReviewCommentModel) this.payload).getReviewFilesPath());
                }
                return Unit.INSTANCE;
            // Kind 1 first applies status-bar padding to the feedback screen's root, then pops the
            // back stack of the NavController found from the header view; findNavController throws
            // if the header has none.
            default:
                ConstraintLayout root = ((FragmentFeedbackBinding) this.target).root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewUtils.applyStatusBarPadding(root);
                headerView = (HeaderView) this.payload;
                Navigation.findNavController(headerView).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
