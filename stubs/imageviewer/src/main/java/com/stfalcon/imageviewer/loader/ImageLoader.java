// Stand-in for StfalconImageViewer (not served by any reachable registry), written from the app's calls:
// the viewer hands each image it shows to this loader, which puts it into the given ImageView.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
