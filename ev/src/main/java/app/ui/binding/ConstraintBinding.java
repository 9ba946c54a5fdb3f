/*
 * Wraps a ConstraintLayout as a ViewBinding, and that layout is the only view the binding keeps.
 * bind checks three required children in a fixed order and builds the binding only when all of
 * them are found. Otherwise it throws, naming the first id that was missing.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ConstraintBinding(ConstraintLayout root) {
        this.root = root;
    }

    // Throws if one of the required child views is missing.
    public static ConstraintBinding bind(View view) {
        // id always holds the child being checked, so the exception below names the first lookup
        // that returned null.
        int id = 2131296580;

        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296580) != null) {
            // The cast throws ClassCastException when the view is not a ConstraintLayout, and it
            // runs only after the first child is found.
            ConstraintLayout layout = (ConstraintLayout) view;
            id = 2131297530;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297530) != null) {
                id = 2131297611;
                AppCompatTextView vDetails = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297611);
                if (vDetails != null) {
                    return new ConstraintBinding(layout, vDetails);
                }
            }
        }
        String str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    public ConstraintBinding(ConstraintLayout root, AppCompatTextView vName) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
