package commentbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import app.binding.ItemReviewBinding;
import app.comment.CommentBinding;
import com.dalsania.R;

/**
 * CommentBinding under the name the review lists (ReviewPreviewAdapter, ReviewCommentListAdapter) inflate it by:
 * the row is inflated into the list without being attached.
 */
public final class ReviewCommentBinding extends CommentBinding {

  public ReviewCommentBinding(@NonNull CommentBinding binding) {
    super(binding.rootView, binding.divider, binding.reviewBinding);
  }

  @NonNull
  public static ReviewCommentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_review_comment, parent, false);
    return new ReviewCommentBinding(CommentBinding.bind(root));
  }

}
