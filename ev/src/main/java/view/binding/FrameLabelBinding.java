/*
 * Wraps a FrameLayout root and one text view, storing them as passed with no lookup or null check.
 */
package view.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a FrameLayout root and its single text view.
 */
public final class FrameLabelBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatTextView textView;

    public FrameLabelBinding(FrameLayout frameLayout, AppCompatTextView appCompatTextView) {
        this.rootView = frameLayout;
        this.textView = appCompatTextView;
    }

    /**
     * Returns the frame given first, not the text view.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
