/*
 * Binding for a layout that is a single image view: the image is both the only field and the root
 * that getRoot returns.
 */
package view.binding;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageItemBinding implements ViewBinding {
    public final AppCompatImageView imageView;

    public ImageItemBinding(AppCompatImageView appCompatImageView) {
        this.imageView = appCompatImageView;
    }

    @Override
    public AppCompatImageView getRoot() {
        return this.imageView;
    }
}
