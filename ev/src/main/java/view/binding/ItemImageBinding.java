package view.binding;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Written from its caller PhotoAdapter: a photo row whose root is the image itself.
 */
public final class ItemImageBinding implements ViewBinding {
    public final AppCompatImageView imagePlace;

    public ItemImageBinding(AppCompatImageView imagePlace) {
        this.imagePlace = imagePlace;
    }

    @Override
    public AppCompatImageView getRoot() {
        return this.imagePlace;
    }
}
