/*
 * Holds the profile edit screen's views: the avatar and placeholder views, four EvEditTextBoxView
 * inputs, a gender selector and its text, a date layout, a header and a save button. The
 * constructor takes fourteen arguments and fills fifteen fields, because rootView is set to root.
 * getRoot returns root.
 */
package databinding;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.component.view.EvEditTextBoxView;
import com.component.view.HeaderView;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (com/cytalor/presenter/edit/ProfileEditBinder.java) finds, in that order. */
public final class FragmentProfileEditBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final AppCompatImageView avatar;
    public final FrameLayout placeholderLayout;
    public final AppCompatTextView initialsText;
    public final EvEditTextBoxView emailInput;
    public final EvEditTextBoxView firstNameInput;
    public final LinearLayoutCompat genderSelector;
    public final HeaderView headerView;
    public final EvEditTextBoxView lastNameInput;
    public final EvEditTextBoxView mobileInput;
    /**
     * Shares the ConstraintLayout type with root; if the two were passed swapped, getRoot would
     * return this layout instead.
     */
    public final ConstraintLayout dateLayout;
    public final AppCompatButton saveButton;
    public final AppCompatTextView genderText;
    /**
     * Alias of root, assigned last in the constructor; both names refer to one view.
     */
    public final ConstraintLayout rootView;

    /**
     * emailInput, firstNameInput, lastNameInput and mobileInput are of one type and are not
     * adjacent (genderSelector and headerView sit between them), so a caller must follow this
     * order exactly or a field shows another field's input.
     */
    public FragmentProfileEditBinding(ConstraintLayout root, AppCompatImageView icon, AppCompatImageView avatar, FrameLayout placeholderLayout, AppCompatTextView initialsText, EvEditTextBoxView emailInput, EvEditTextBoxView firstNameInput, LinearLayoutCompat genderSelector, HeaderView headerView, EvEditTextBoxView lastNameInput, EvEditTextBoxView mobileInput, ConstraintLayout dateLayout, AppCompatButton saveButton, AppCompatTextView genderText) {
        this.root = root;
        this.icon = icon;
        this.avatar = avatar;
        this.placeholderLayout = placeholderLayout;
        this.initialsText = initialsText;
        this.emailInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.genderSelector = genderSelector;
        this.headerView = headerView;
        this.lastNameInput = lastNameInput;
        this.mobileInput = mobileInput;
        this.dateLayout = dateLayout;
        this.saveButton = saveButton;
        this.genderText = genderText;
        this.rootView = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
