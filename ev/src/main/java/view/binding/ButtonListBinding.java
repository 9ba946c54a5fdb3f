/*
 * Binds a layout that holds a button, an image, a list, two further views and a title text, and
 * keeps only the button, list and title. bind looks the children up by id in a fixed order and
 * stops at the first one missing. It then throws a NullPointerException carrying that id's
 * resource name.
 */
package view.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ButtonListBinding implements ViewBinding {
    public final AppCompatButton button;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    public ButtonListBinding(AppCompatButton appCompatButton, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        this.button = appCompatButton;
        this.recyclerView = recyclerView;
        this.titleText = appCompatTextView;
    }

    public static ButtonListBinding bind(View view) {
        // i always holds the id about to be checked, so when a lookup fails the thrown message
        // names the first absent view.
        int i = 2131296447;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131296447);
        if (appCompatButton != null) {
            i = 2131296485;
            // The image view and the next two views must exist but are not stored; their presence
            // is checked and then dropped.
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296485)) != null) {
                i = 2131296806;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296806);
                if (recyclerView != null) {
                    i = 2131296996;
                    if (ViewBindings.findChildViewById(view, 2131296996) != null) {
                        i = 2131296999;
                        if (ViewBindings.findChildViewById(view, 2131296999) != null) {
                            i = 2131297611;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297611);
                            if (appCompatTextView != null) {
                                // The root must be a ConstraintLayout, but it is not kept.
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                // Reached only after all six lookups succeed.
                                return new ButtonListBinding(appCompatButton, recyclerView, appCompatTextView);
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; getResourceName turns the numeric id into its resource
        // name and itself throws if the id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Depends on the button remaining a direct child of the bound root.
     */
    @Override
    public ConstraintLayout getRoot() {
        // The layout bind was given: the button's parent.
        return (ConstraintLayout) this.button.getParent();
    }
}
