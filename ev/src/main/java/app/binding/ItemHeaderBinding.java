package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemHeaderBinding implements ViewBinding {
    @NonNull
    public final ItemSimpleBinding itemBinding;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView comes first here, although itemBinding is declared first. emptyBlock fills
     * itemBinding.
     */
    public ItemHeaderBinding(
            @NonNull RecyclerView recyclerView,
            @NonNull ItemSimpleBinding emptyBlock
    ) {
        this.itemBinding = emptyBlock;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        // The root is not kept; the children were looked up among its direct children, so it is their parent.
        return (View) recyclerView.getParent();
    }
}
