// Stand-in for StfalconImageViewer (not served by any reachable registry), written from the app's calls:
// the viewer's full-screen layout: a black background, the image, and the optional overlay view on top.
// The app fades backgroundView and the overlay in when the viewer opens.
package com.stfalcon.imageviewer.viewer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ImageViewerLayout extends FrameLayout {
    public final View backgroundView;
    public final ImageView imageView;
    private View overlayView;

    public ImageViewerLayout(Context context) {
        super(context);
        backgroundView = new View(context);
        backgroundView.setBackgroundColor(Color.BLACK);
        addView(backgroundView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getOverlayView() {
        return overlayView;
    }

    public void setOverlayView(View view) {
        if (overlayView != null) {
            removeView(overlayView);
        }
        overlayView = view;
        if (view != null) {
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
