/*
 * Stores an image view, a text view and their ConstraintLayout root, as ImageTextBinding does,
 * giving direct access without view lookups. getRoot returns the stored root.
 */
package ui.binding3;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageTextItemBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final AppCompatImageView imageView;

  public final AppCompatTextView textView;

  public ImageTextItemBinding(ConstraintLayout rootView,
      AppCompatImageView imageView, AppCompatTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
