// Stand-in for StfalconImageViewer (not served by any reachable registry), written from the app's calls:
// a full-screen dialog that shows images[position] through the caller's ImageLoader. A tap on the
// right half of the screen shows the next image, on the left half the previous one; back closes it.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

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
        layout.setOverlayView(builder.overlayView);
        layout.setOnTouchListener((View v, MotionEvent event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setCurrentPosition(currentPosition + (event.getX() > v.getWidth() / 2f ? 1 : -1));
            }
            return true;
        });
        this.dialog = new Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(layout);
    }

    public StfalconImageViewer<T> show() {
        if (!builder.images.isEmpty()) {
            setCurrentPosition(currentPosition);
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public int currentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int position) {
        if (position < 0 || position >= builder.images.size()) {
            return;
        }
        currentPosition = position;
        builder.imageLoader.loadImage(layout.imageView, builder.images.get(position));
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private int startPosition;
        private View overlayView;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        public Builder<T> withStartPosition(int position) {
            this.startPosition = position;
            return this;
        }

        public Builder<T> withOverlayView(View view) {
            this.overlayView = view;
            return this;
        }

        public StfalconImageViewer<T> build() {
            return new StfalconImageViewer<>(this);
        }

        public StfalconImageViewer<T> show() {
            return build().show();
        }
    }
}
