/*
 * Binds a panel whose root is a ConstraintLayout holding three plain child views and two texts.
 * bind checks each child by id in a fixed order and builds the binding only when all five are
 * found. Otherwise it reports the first missing id by resource name.
 */
package view.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DetailPanelBinding implements ViewBinding {

    /**
     * Kept as plain View, so these three fields expose no widget-specific API.
     */
    public final View firstView;
    public final View secondView;
    public final ConstraintLayout rootView;
    public final View thirdView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public DetailPanelBinding(ConstraintLayout constraintLayout, View view, View view2, View view3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.firstView = view;
        this.secondView = view2;
        this.thirdView = view3;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    public static DetailPanelBinding bind(View view) {
        // id starts at the first lookup and is overwritten before each later one, so on failure it
        // names the view that was absent.
        int id = 2131296869;
        View firstChild = ViewBindings.findChildViewById(view, 2131296869);
        if (firstChild != null) {
            id = 2131296993;
            View secondChild = ViewBindings.findChildViewById(view, 2131296993);
            if (secondChild != null) {
                id = 2131297000;
                View thirdChild = ViewBindings.findChildViewById(view, 2131297000);
                if (thirdChild != null) {
                    id = 2131297375;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297375);
                    if (appCompatTextView != null) {
                        id = 2131297379;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297379);
                        if (appCompatTextView2 != null) {
                            // The root cast happens only here: a root that is not a
                            // ConstraintLayout throws ClassCastException even when every child
                            // exists.
                            return new DetailPanelBinding((ConstraintLayout) view, firstChild, secondChild, thirdChild, appCompatTextView, appCompatTextView2);
                        }
                    }
                }
            }
        }
        // findChildViewById returns null for an id not found under the root, which ends the chain
        // here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
