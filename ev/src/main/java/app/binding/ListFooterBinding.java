/*
 * Holds a LinearLayoutCompat root together with a RecyclerView and a button placed in it. The
 * constructor stores the three views exactly as passed, with no lookup or checking, and getRoot
 * returns the stored root.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListFooterBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatButton buttonView;

    public ListFooterBinding(
            @NonNull LinearLayoutCompat root,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatButton buttonView
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.buttonView = buttonView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.root;
    }
}
