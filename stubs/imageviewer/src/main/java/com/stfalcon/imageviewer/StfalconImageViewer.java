// Stand-in for StfalconImageViewer (not served by any reachable registry), written from the app's calls:
// a full-screen dialog that shows images[position] through the caller's ImageLoader; back closes it.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;

import com.stfalcon.imageviewer.loader.ImageLoader;
import com.stfalcon.imageviewer.viewer.ImageViewerLayout;

import java.util.List;

public class StfalconImageViewer<T> {
    private final Builder<T> builder;
    private final ImageViewerLayout layout;
    private final Dialog dialog;
    private int currentPosition;

    private StfalconImageViewer(Builder<T> builder) {
        this.builder = builder;
        this.currentPosition = builder.startPosition;
        this.layout = new ImageViewerLayout(builder.context);
        this.dialog = new Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(layout);
    }

    public StfalconImageViewer<T> show() {
        if (!builder.images.isEmpty()) {
            // Only the image at the start position is loaded; unlike the library's viewer, there
            // is no paging to the other images.
            builder.imageLoader.loadImage(layout.imageView, builder.images.get(currentPosition));
            dialog.show();
        }
        return this;
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private int startPosition;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        public Builder<T> withStartPosition(int position) {
            this.startPosition = position;
            return this;
        }

        public StfalconImageViewer<T> build() {
            return new StfalconImageViewer<>(this);
        }
    }
}
