/*
 * Binds a layout holding two required image children and exposes them with a root view. bind looks
 * up the children by id in a fixed order and throws, naming the first one missing. The public
 * constructor reuses the first view as both the root and the first image, while bind passes the
 * parent layout as the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {
    public final View firstImage;
    public final View secondImage;
    private final View rootView;

    public ImagePairBinding(View firstImage, View secondImage) {
        // The first view doubles as the root, so getRoot returns firstImage for bindings built
        // this way.
        this(firstImage, firstImage, secondImage);
    }

    private ImagePairBinding(View rootView, View firstImage, View secondImage) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    // Throws if one of the required child views is missing.
    public static ImagePairBinding bind(View view) {
        // Starts at the first id, so a missing first image is the one named in the exception.
        int id = 2131296903;

        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296903);
        if (imageView != null) {
            id = 2131296904;
            AppCompatImageView imageView1 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296904);
            if (imageView1 != null) {
                // Throws ClassCastException if the parent is not a RelativeLayout; it is reached
                // only when both images exist.
                RelativeLayout layout = (RelativeLayout) view;
                return new ImagePairBinding(layout, imageView, imageView1);
            }
        }
        String str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
