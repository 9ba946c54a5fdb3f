/*
 * Inflates one layout resource and binds its list, an empty-state view and a title text. inflate
 * looks each child up by id and throws, naming the first missing one, before any binding is built.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class RecyclerEmptyBinding implements ViewBinding {
    public final View emptyView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;
    public final AppCompatTextView titleText;

    public RecyclerEmptyBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, View view, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
        this.emptyView = view;
        this.titleText = appCompatTextView;
    }

    public static RecyclerEmptyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToRoot false, the parent only supplies layout parameters, so the returned
        // view is the inflated root, not yet added to the parent; the caller adds it.
        View inflate = layoutInflater.inflate(2131493028, viewGroup, false);
        // i tracks the id being checked so the error message names the first absent child.
        int i = 2131296806;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296806);
        if (recyclerView != null) {
            i = 2131296996;
            View emptyChild = ViewBindings.findChildViewById(inflate, 2131296996);
            if (emptyChild != null) {
                i = 2131297611;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297611);
                if (appCompatTextView != null) {
                    // The root cast throws ClassCastException if the inflated layout's root is not
                    // a ConstraintLayout.
                    return new RecyclerEmptyBinding((ConstraintLayout) inflate, recyclerView, emptyChild, appCompatTextView);
                }
            }
        }
        // Uses the resource name of the id that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
