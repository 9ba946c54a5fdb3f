/*
 * Holds the root layout, check box and title text of a check-box row; it is filled only through
 * the constructor, and getRoot returns the stored root.
 */
package view.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.viewbinding.ViewBinding;

public final class CheckBoxItemBinding implements ViewBinding {
    public final MaterialCheckBox checkBox;
    public final ConstraintLayout rootView;
    public final AppCompatTextView titleView;

    /**
     * Arguments come in the order root, check box, title, and each goes straight into its matching
     * field.
     */
    public CheckBoxItemBinding(ConstraintLayout constraintLayout, MaterialCheckBox materialCheckBox, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.checkBox = materialCheckBox;
        this.titleView = appCompatTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
