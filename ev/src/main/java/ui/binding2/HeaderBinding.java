/*
 * Holder of the profile header views. The constructor stores its eight arguments and sets root to
 * the same layout as headerRoot, which getRoot returns.
 */
package ui.binding2;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (com/cytalor/presenter/ProfileFragment.java) finds, in that order. */
public final class HeaderBinding implements ViewBinding {
    public final ConstraintLayout headerRoot;
    public final AppCompatImageView initialIcon;
    public final FrameLayout placeholder;
    public final AppCompatImageView photo;
    public final AppCompatTextView initials;
    public final AppCompatTextView nameText;
    public final AppCompatTextView firstNameText;
    public final AppCompatTextView lastNameText;
    public final ConstraintLayout root;

    /**
     * initialIcon and photo are both AppCompatImageView, and initials, nameText, firstNameText and
     * lastNameText share AppCompatTextView. Only the argument order keeps each field on its
     * intended view.
     */
    public HeaderBinding(ConstraintLayout headerRoot, AppCompatImageView initialIcon, FrameLayout placeholder, AppCompatImageView photo, AppCompatTextView initials, AppCompatTextView nameText, AppCompatTextView firstNameText, AppCompatTextView lastNameText) {
        this.headerRoot = headerRoot;
        this.initialIcon = initialIcon;
        this.placeholder = placeholder;
        this.photo = photo;
        this.initials = initials;
        this.nameText = nameText;
        this.firstNameText = firstNameText;
        this.lastNameText = lastNameText;
        // root is a second name for headerRoot, not another layout, so both names refer to one
        // object.
        this.root = headerRoot;
    }

    @Override
    public ConstraintLayout getRoot() {
        return headerRoot;
    }
}
