/*
 * Holds direct references to the views of one layout, so callers reach a button, a text view and a
 * list without repeated lookups. No bind method exists here: the views must be found elsewhere and
 * passed in, and getRoot returns the ConstraintLayout given first.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ButtonListBinding implements ViewBinding {
    public final AppCompatButton actionButton;
    public final AppCompatTextView descriptionText;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments arrive as root, button, text, list, which differs from the alphabetical field
     * order, so match them by type and position.
     */
    public ButtonListBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.actionButton = appCompatButton;
        this.descriptionText = appCompatTextView;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
