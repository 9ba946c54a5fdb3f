/*
 * bind looks up the divider and the included review by id under the given root, binds the include
 * through ItemReviewBinding, and wraps the results with the root cast to LinearLayoutCompat. The
 * constructor only stores the views it is given.
 */
package app.comment;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ItemReviewBinding;
import com.dalsania.R;

/**
 * Binding of item_review_comment, the review comment row ReviewCommentViewHolder binds: a divider above the
 * included review (author header, rating, text, photo strip).
 */
public class CommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final View divider;

  @NonNull
  public final ItemReviewBinding reviewBinding;

  public CommentBinding(@NonNull LinearLayoutCompat rootView, @NonNull View divider, @NonNull ItemReviewBinding reviewBinding) {
    this.rootView = rootView;
    // container and rootView are the same object under two names.
    this.container = rootView;
    this.divider = divider;
    this.reviewBinding = reviewBinding;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so the error message names the view that is missing.
    int id = 0;
    // A missing child breaks out of this labelled block to the exception, so a binding is returned
    // only when both views exist.
    missingId: {
      id = R.id.divider;
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.reviewBinding;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new CommentBinding((LinearLayoutCompat) rootView, v0, ItemReviewBinding.bind(v1));
    }
    String missing = rootView.getResources().getResourceName(id);
    // The resource name gives the message, for example "Missing required view with ID:
    // <package>:id/divider".
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }

}
