/*
 * bind gathers the pin views and the progress bar from the root. It then looks up firstLayout and
 * secondLayout inside the pairBinding child and wraps them in a FrameLayoutPairBinding. Any
 * missing view, including the pair child itself, ends in one NullPointerException, and the root
 * must be a FrameLayout.
 */
package com.ixnelio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnelio.R;

import ui.binding2.FrameLayoutPairBinding;

/**
 * View binding of fragment_pin_on_map, written from its caller PinOnMapFragment: the fixed pin
 * over the map (its icon and shadow), the pin area, the confirm/cancel button pair and the
 * progress bar.
 */
public final class FragmentPinOnMapBinding implements ViewBinding {
    public final FrameLayout root;
    public final View pinLayout;
    /**
     * Built by bind from the two FrameLayouts found inside the pairBinding child. The child view
     * itself is not kept.
     */
    public final FrameLayoutPairBinding pairBinding;
    public final View pinShadow;
    public final ImageView pinIcon;
    public final ProgressBar progressBar;

    public FragmentPinOnMapBinding(FrameLayout root, View pinLayout, FrameLayoutPairBinding pairBinding, View pinShadow,
            ImageView pinIcon, ProgressBar progressBar) {
        this.root = root;
        this.pinLayout = pinLayout;
        this.pairBinding = pairBinding;
        this.pinShadow = pinShadow;
        this.pinIcon = pinIcon;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentPinOnMapBinding bind(View view) {
        View pinLayout = ViewBindings.findChildViewById(view, R.id.pinLayout);
        View pairView = ViewBindings.findChildViewById(view, R.id.pairBinding);
        View pinShadow = ViewBindings.findChildViewById(view, R.id.pinShadow);
        ImageView pinIcon = ViewBindings.findChildViewById(view, R.id.pinIcon);
        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
        // These are searched only within pairView. If pairView is absent, both layouts stay null,
        // so the check below throws instead of searching a null parent.
        FrameLayout firstLayout = pairView == null ? null : ViewBindings.findChildViewById(pairView, R.id.firstLayout);
        FrameLayout secondLayout = pairView == null ? null : ViewBindings.findChildViewById(pairView, R.id.secondLayout);
        if (pinLayout == null || firstLayout == null || secondLayout == null || pinShadow == null || pinIcon == null
                || progressBar == null) {
            throw new NullPointerException("Missing required view in fragment_pin_on_map");
        }
        return new FragmentPinOnMapBinding((FrameLayout) view, pinLayout, new FrameLayoutPairBinding(firstLayout, secondLayout),
                pinShadow, pinIcon, progressBar);
    }
}
