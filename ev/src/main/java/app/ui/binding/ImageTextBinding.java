/*
 * Binds an icon, a title and a subtitle inside a ConstraintLayout. bind looks up the three
 * children in that order and throws, naming the first absent id. The root is not stored: getRoot
 * recovers it from the icon's parent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;

    public ImageTextBinding(AppCompatImageView icon, AppCompatTextView title, AppCompatTextView subtitle) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    // Throws if one of the required child views is missing.
    public static ImageTextBinding bind(View parent) {
        // The id is advanced before each lookup, so the failure path reports exactly the view that
        // was missing.
        int id = 2131296910;

        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(parent, 2131296910);
        if (icon != null) {
            id = 2131297760;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(parent, 2131297760);
            if (title != null) {
                id = 2131297764;
                AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(parent, 2131297764);
                if (subtitle != null) {
                    // The cast throws ClassCastException when the parent is not a
                    // ConstraintLayout, so bind accepts only that layout type.
                    ConstraintLayout layout = (ConstraintLayout) parent;
                    return new ImageTextBinding(icon, title, subtitle);
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String id_2 = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(id_2));
    }

    @Override
    public ConstraintLayout getRoot() {
        // The layout bind was given: the icon's parent.
        return (ConstraintLayout) this.icon.getParent();
    }
}
