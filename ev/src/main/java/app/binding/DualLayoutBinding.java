package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class DualLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat leftLayout;

    @NonNull
    public final LinearLayoutCompat rightLayout;

    /**
     * The first argument becomes leftLayout and the second rightLayout. Both share a type, so a
     * swapped call still compiles.
     */
    public DualLayoutBinding(
            @NonNull LinearLayoutCompat leftLayout,
            @NonNull LinearLayoutCompat rightLayout
    ) {
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}
