/*
 * Binding for a ConstraintLayout root that holds a divider view and two text views, filled only
 * through the constructor. The divider is kept as a plain View, and getRoot returns the root as
 * given.
 */
package view.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewTextBinding implements ViewBinding {
    public final View divider;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final ConstraintLayout rootView;

    public ViewTextBinding(ConstraintLayout rootView, View divider, AppCompatTextView secondText, AppCompatTextView firstText) {
        this.rootView = rootView;
        this.divider = divider;
        this.firstText = secondText;
        this.secondText = firstText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
