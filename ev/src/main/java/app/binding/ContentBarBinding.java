/*
 * Inflates the content bar layout and binds the main screen view nested in it. inflate looks up
 * one child by id, hands it to MainScreenBinding.bind and wraps the root with the result. A
 * missing child ends in a NullPointerException that carries the child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

    /** Inflates content_bar without a parent; the caller adds the root where it belongs. */
    @NonNull
    public static ContentBarBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(2131492922, null, false);
        // This is the only required child. ViewBindings.findChildViewById searches below the
        // inflated root and returns null when no view has that id.
        View screenView = ViewBindings.findChildViewById(root, 2131296984);
        if (screenView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131296984)));
        }
        // The cast assumes the inflated top view is a LinearLayoutCompat. Any other type throws
        // ClassCastException after the child was already found and bound.
        return new ContentBarBinding((LinearLayoutCompat) root, MainScreenBinding.bind(screenView));
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.root;
    }
}
