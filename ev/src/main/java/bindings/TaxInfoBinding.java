/*
 * Holds the tax-info card's views in final fields that the constructor sets once, and exposes the
 * card's root layout under two names.
 */
package bindings;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the tax-info card inside fragment_tax_invoice: name, tax number and address texts.
 */
public final class TaxInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  /**
   * imageView3 is an AppCompatTextView, set from the second constructor argument.
   */
  @NonNull
  public final AppCompatTextView imageView3;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTaxNo;

  /**
   * There is no separate argument for root. rootView is stored in both rootView and root, so the
   * two fields always refer to the same layout, and getRoot returns it.
   */
  public TaxInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView imageView3, @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTaxNo) {
    this.rootView = rootView;
    this.root = rootView;
    this.imageView3 = imageView3;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTaxNo = tvTaxNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
