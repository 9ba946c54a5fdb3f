package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import u1.a_2;

/**
 * Pairs a LinearLayoutCompat root with a MainScreenBinding. The emptyLayout parameter fills
 * innerBinding.
 */
public final class ContentBarBinding implements a_2 {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final MainScreenBinding innerBinding;

    public ContentBarBinding(
            @NonNull LinearLayoutCompat root,
            @NonNull MainScreenBinding emptyLayout
    ) {
        this.root = root;
        this.innerBinding = emptyLayout;
    }
}
