/*
 * Pairs two FiveLabelBinding halves and a title text view under one ConstraintLayout root, stored
 * exactly as the caller passes them. getRoot returns that root, so the whole pair can be attached
 * as one unit.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DualItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FiveLabelBinding leftItem;

    @NonNull
    public final FiveLabelBinding rightItem;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * detailsV2 fills leftItem, itemDetailsV2 fills rightItem and nameV2 fills titleText. Both
     * nested bindings are FiveLabelBinding, so swapping them compiles.
     */
    public DualItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull FiveLabelBinding detailsV2,
            @NonNull FiveLabelBinding itemDetailsV2,
            @NonNull AppCompatTextView nameV2
    ) {
        this.root = root;
        this.leftItem = detailsV2;
        this.rightItem = itemDetailsV2;
        this.titleText = nameV2;
    }

    @Override
    public ConstraintLayout getRoot() {
        // The nested bindings keep their own roots, and only this outer one is returned.
        return this.root;
    }
}
