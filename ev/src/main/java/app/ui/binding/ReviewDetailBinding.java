/*
 * Holds the review detail input row's views: the input layout, the edit field, the error and
 * description texts, the image and the label. Its fields are set once and returned through
 * getRoot.
 */
package app.ui.binding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (app/dispatch/MultiTaskLambda.java) finds, in that order. */
public final class ReviewDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layoutInputED;
    public final TextView errorTv;
    public final AppCompatEditText etInputED;
    public final TextView tvDescriptionED;
    public final AppCompatImageView ivImageED;
    public final AppCompatTextView tvLabelED;

    /**
     * Stores the arguments as given, with no null check, so the binder must pass the views in the
     * order of the fields.
     */
    public ReviewDetailBinding(ConstraintLayout root, ConstraintLayout layoutInputED, TextView errorTv, AppCompatEditText etInputED, TextView tvDescriptionED, AppCompatImageView ivImageED, AppCompatTextView tvLabelED) {
        this.root = root;
        this.layoutInputED = layoutInputED;
        this.errorTv = errorTv;
        this.etInputED = etInputED;
        this.tvDescriptionED = tvDescriptionED;
        this.ivImageED = ivImageED;
        this.tvLabelED = tvLabelED;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root argument passed to the constructor.
        return root;
    }
}
