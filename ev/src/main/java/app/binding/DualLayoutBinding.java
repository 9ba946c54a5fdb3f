package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import u1.a_2;

public final class DualLayoutBinding implements a_2 {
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
