/*
 * Holds a LinearLayoutCompat together with an image view and a text view that the caller passes
 * in; nothing in this class looks them up.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The image parameter fills imageView and text fills titleText. The LinearLayoutCompat is
     * stored as linearLayout.
     */
    public ImageTextBinding(
            @NonNull LinearLayoutCompat linearLayout,
            @NonNull AppCompatImageView image,
            @NonNull AppCompatTextView text
    ) {
        this.linearLayout = linearLayout;
        this.imageView = image;
        this.titleText = text;
    }

    @Override
    public View getRoot() {
        // getRoot returns the layout given to the constructor rather than either child view, so a
        // caller attaching this binding attaches the whole group.
        return linearLayout;
    }
}
