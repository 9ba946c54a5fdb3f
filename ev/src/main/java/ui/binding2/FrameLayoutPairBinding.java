/*
 * Holds two FrameLayouts. getRoot returns the first, so that is the view callers attach, and the
 * second is reached only through secondLayout.
 */
package ui.binding2;

import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameLayoutPairBinding implements ViewBinding {
    public final FrameLayout firstLayout;
    public final FrameLayout secondLayout;

    public FrameLayoutPairBinding(FrameLayout firstLayout, FrameLayout secondLayout) {
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return this.firstLayout;
    }
}
