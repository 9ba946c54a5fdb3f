/*
 * Holds a LinearLayoutCompat root, a bound ItemSimpleBinding and a RecyclerView for a list
 * section. The class has no inflate or bind method, so the caller builds the nested binding and
 * passes all three in.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListSectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final ItemSimpleBinding itemBinding;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The itemHeader parameter fills itemBinding. Arguments are stored as given, without null
     * checks.
     */
    public ListSectionBinding(
            @NonNull LinearLayoutCompat rootLayout,
            @NonNull ItemSimpleBinding itemHeader,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootLayout = rootLayout;
        this.itemBinding = itemHeader;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        // Returns the LinearLayoutCompat the constructor received, not a parent of the list or the
        // nested item.
        return this.rootLayout;
    }
}
