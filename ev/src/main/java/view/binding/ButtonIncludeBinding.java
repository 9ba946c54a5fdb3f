/*
 * Inflates a layout whose ConstraintLayout root holds a button and a nested panel, then packs the
 * panel's views into a ToolbarBinding. inflate finds every view through require, which throws on
 * the first missing ID, before it calls the constructor. As a result, a binding built by inflate
 * never holds a null view.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * toolbar is another binding object rather than a view. It is passed last.
 */
public final class ButtonIncludeBinding implements ViewBinding {
    public final AppCompatButton button;
    public final ConstraintLayout rootView;
    public final ToolbarBinding toolbar;

    public ButtonIncludeBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, ToolbarBinding toolbarBinding) {
        this.rootView = constraintLayout;
        this.button = appCompatButton;
        this.toolbar = toolbarBinding;
    }

    /**
     * Inflates button_include without a parent, with the lookups of ViewActionFunction's
     * view-binding case (cl, e4 and e6 must be present but are not kept).
     */
    public static ButtonIncludeBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the root detached, with no
        // layout parameters taken from a container.
        View root = inflater.inflate(2131492918, null, false);
        AppCompatButton button = require(root, 2131296530);
        require(root, 2131296660);
        // From here on, lookups search inside panel rather than the root, so those children must
        // sit under this panel.
        ConstraintLayout panel = require(root, 2131296982);
        AppCompatTextView card = require(panel, 2131296419);
        require(panel, 2131296518);
        AppCompatImageView image = require(panel, 2131296527);
        LinearLayout e5 = require(panel, 2131296532);
        AppCompatTextView wrapRecyclerView = require(panel, 2131296771);
        require(panel, 2131297372);
        RecyclerView list = require(panel, 2131297377);
        AppCompatTextView tvTitle = require(panel, 2131297485);
        AppCompatTextView btnCancel = require(panel, 2131297711);
        AppCompatTextView btnOK = require(panel, 2131297713);
        // A root that is not a ConstraintLayout throws ClassCastException here, but only after
        // every lookup has passed.
        return new ButtonIncludeBinding((ConstraintLayout) root, button, new ToolbarBinding(card, image, e5, wrapRecyclerView, list, tvTitle, btnCancel, btnOK));
    }

    /**
     * T is inferred from the assignment, so a view of the wrong type throws ClassCastException at
     * the caller. Calls whose result is dropped only check that the view is present.
     */
    private static <T extends View> T require(View parent, int id) {
        T view = ViewBindings.findChildViewById(parent, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
