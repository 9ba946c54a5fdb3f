/*
 * Binds a simple item made of an image, a FrameLayout and a title text. bind looks each one up
 * under the root in that order and throws on the first that is absent, while the constructor
 * accepts views found elsewhere. No root field is kept, so getRoot derives the root from the image
 * view's parent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemSimpleBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatTextView textView;

    public ItemSimpleBinding(
            @NonNull AppCompatImageView imageView,
            @NonNull FrameLayout linearLayout,
            @NonNull AppCompatTextView textView
    ) {
        this.imageView = imageView;
        this.frameLayout = linearLayout;
        this.textView = textView;
    }

    @NonNull
    public static ItemSimpleBinding bind(@NonNull View root) {

        // id is reassigned before each lookup, so a failed check leaves it naming that view; with
        // the image present but the FrameLayout missing, the message reports
        // drawableLayout_ItemSimple.
        int id = R.id.drawableImage_ItemSimple;
        final AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (imageView != null) {
            id = R.id.drawableLayout_ItemSimple;
            final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (frameLayout != null) {
                id = R.id.drawableTitle_ItemSimpleDrawable;
                final AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                if (textView != null) {
                    // the root must be a ConstraintLayout
                    final ConstraintLayout rootView = (ConstraintLayout) root;
                    return new ItemSimpleBinding(imageView, frameLayout, textView);
                }
            }
        }
        // findChildViewById returns null rather than throwing when no view under the root carries
        // the ID, which is why each result is tested before use.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        // The root is not kept; the children were looked up among its direct children, so it is their parent.
        return (View) imageView.getParent();
    }
}
