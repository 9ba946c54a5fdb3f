/*
 * Holds the tax-invoice screen's views, its header view and two nested bindings (progress and tax
 * info) as final fields that the constructor sets once. rootView and root are two names for one
 * ConstraintLayout, and getRoot returns that layout.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.ProgressBinding;
import bindings.TaxInfoBinding;
import com.component.view.HeaderView;

/**
 * Binding of fragment_tax_invoice, built by TaxInvoiceBindingFactory.
 */
public final class FragmentTaxInvoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The constructor assigns this from the same argument as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Despite its name, this field is typed as a ConstraintLayout, so code expecting an image view
   * cannot use it directly.
   */
  @NonNull
  public final ConstraintLayout backgroundImage;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final AppCompatImageButton ibCamera;

  @NonNull
  public final LinearLayoutCompat llHeader;

  /**
   * This button is an AppCompatTextView, not a Button widget.
   */
  @NonNull
  public final AppCompatTextView lnButton;

  @NonNull
  public final HeaderView toolbarLayout;

  /**
   * The progress overlay and the tax-info block are nested bindings; their child views are reached
   * through their own fields.
   */
  @NonNull
  public final ProgressBinding progressLayout;

  @NonNull
  public final TaxInfoBinding tvHelpWithTaxInfo;

  /**
   * There is no separate root parameter: the first argument fills both rootView and root.
   */
  public FragmentTaxInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout backgroundImage, @NonNull ConstraintLayout clButton, @NonNull AppCompatImageButton ibCamera, @NonNull LinearLayoutCompat llHeader, @NonNull AppCompatTextView lnButton, @NonNull HeaderView toolbarLayout, @NonNull ProgressBinding progressLayout, @NonNull TaxInfoBinding tvHelpWithTaxInfo) {
    this.rootView = rootView;
    this.root = rootView;
    this.backgroundImage = backgroundImage;
    this.clButton = clButton;
    this.ibCamera = ibCamera;
    this.llHeader = llHeader;
    this.lnButton = lnButton;
    this.toolbarLayout = toolbarLayout;
    this.progressLayout = progressLayout;
    this.tvHelpWithTaxInfo = tvHelpWithTaxInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
