package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

/**
 * Pairs a LinearLayoutCompat root with a MainScreenBinding. The emptyLayout parameter fills
 * innerBinding.
 */
public final class ContentBarBinding implements ViewBinding {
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

    @Override
    public LinearLayoutCompat getRoot() {
        return this.root;
    }
}
