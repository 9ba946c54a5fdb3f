/*
 * Contract for putting a model of type T into an ImageView.
 */
package app.image.binder;

import android.widget.ImageView;

public interface ImageBinder<T> {
    void bindImage(ImageView view, T model);
}
