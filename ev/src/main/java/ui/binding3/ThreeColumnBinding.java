/*
 * Keeps a root LinearLayout and two nested LinearLayouts, which the constructor stores unchanged.
 * getRoot returns the outer layout.
 */
package ui.binding3;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ThreeColumnBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout topLayout;

  public final LinearLayout middleLayout;

  public ThreeColumnBinding(LinearLayout rootView, LinearLayout topLayout,
      LinearLayout middleLayout) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
  }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
