/*
 * Holds direct references to a header view and a content view inside a ConstraintLayout root, so
 * callers reach them without lookups. getRoot returns that root for attaching to a parent.
 */
package ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.component.view.HeaderView;

import androidx.viewbinding.ViewBinding;

public final class HeaderContentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View content;

  public final HeaderView header;

  public HeaderContentBinding(ConstraintLayout rootView, View content,
      HeaderView header) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
  }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
