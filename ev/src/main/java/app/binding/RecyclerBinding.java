package app.binding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import u1.a_2;

/**
 * Its only view is a RecyclerView, which the caller supplies.
 */
public final class RecyclerBinding implements a_2 {
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding(
            @NonNull RecyclerView recyclerView
    ) {
        this.recyclerView = recyclerView;
    }
}
