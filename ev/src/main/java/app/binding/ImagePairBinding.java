/*
 * Holds two image views as given, with no lookup or checks.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView imageOne;

    @NonNull
    public final AppCompatImageView imageTwo;

    /**
     * icon1 fills imageOne and icon2 fills imageTwo. This binding keeps no root view.
     */
    public ImagePairBinding(
            @NonNull AppCompatImageView icon1,
            @NonNull AppCompatImageView icon2
    ) {
        this.imageOne = icon1;
        this.imageTwo = icon2;
    }

    @Override
    public View getRoot() {
        // With no root kept, the first image stands in as root, so code that attaches or hides
        // getRoot acts on imageOne alone, not on a parent of both.
        return imageOne;
    }
}
