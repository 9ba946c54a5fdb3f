/*
 * Holds the receipt screen's views as final fields, so callers reach the save button, content
 * area, header, progress overlay and the nested details and image-text bindings without lookups.
 * The constructor only stores its arguments, and getRoot returns the ConstraintLayout passed as
 * rootView.
 */
package com.beldavik.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.ProgressBinding;
import com.component.view.HeaderView;

/**
 * Binding of fragment_receipt, built by ReceiptBindFunction.
 */
public final class FragmentReceiptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView saveButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final ProgressBinding progressLayout;

  @NonNull
  public final ReceiptDetailsBinding detailsBinding;

  @NonNull
  public final ImageTextBinding imageTextBinding;

  public FragmentReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView saveButton, @NonNull ConstraintLayout contentLayout, @NonNull HeaderView header, @NonNull ProgressBinding progressLayout, @NonNull ReceiptDetailsBinding detailsBinding, @NonNull ImageTextBinding imageTextBinding) {
    this.rootView = rootView;
    // root and rootView hold the same layout under two names. getRoot returns it as well.
    this.root = rootView;
    this.saveButton = saveButton;
    this.contentLayout = contentLayout;
    this.header = header;
    this.progressLayout = progressLayout;
    // detailsBinding is a binding in its own right whose root is the details card. The receipt's
    // text fields are reached through it, not through this class.
    this.detailsBinding = detailsBinding;
    this.imageTextBinding = imageTextBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
