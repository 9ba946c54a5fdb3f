/*
 * Wraps a single RecyclerView as a view binding, and that list also serves as the binding's root.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Its only view is a RecyclerView, which the caller supplies.
 */
public final class RecyclerBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding(
            @NonNull RecyclerView recyclerView
    ) {
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        // The RecyclerView is both the only bound view and the root, so no parent lookup is
        // involved.
        return recyclerView;
    }
}
