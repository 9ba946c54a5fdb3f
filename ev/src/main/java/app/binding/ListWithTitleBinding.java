/*
 * Holds a ConstraintLayout root with a RecyclerView and a title text inside it. The views come in
 * through the constructor, and getRoot returns the root.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListWithTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    public ListWithTitleBinding(
            @NonNull ConstraintLayout root,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView title
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
        // The title argument is exposed as titleText.
        this.titleText = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
