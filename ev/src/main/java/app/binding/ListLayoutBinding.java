/*
 * Binds a layout whose ConstraintLayout root holds one required RecyclerView. The views can come
 * from a caller that has already found them, or from bind, which looks the list up by ID.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    public ListLayoutBinding(
            @NonNull ConstraintLayout root,
            @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ListLayoutBinding bind(@NonNull View view) {

        final int id = R.id.recycler_ListLayout;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        // When the RecyclerView is found, the view is cast to ConstraintLayout, so a root of any
        // other type fails with ClassCastException. When it is not found, a NullPointerException
        // names recycler_ListLayout.
        if (recyclerView != null) {
            return new ListLayoutBinding((ConstraintLayout) view, recyclerView);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
