/*
 * Holds the views of the tax-invoice form as fields, so callers reach them directly instead of
 * looking each one up. The constructor only stores the references it is given and inflates
 * nothing, so whoever builds it must pass views already found in one inflated layout, in the
 * parameter order. rootView and root name the same ConstraintLayout, and getRoot returns it. The
 * other fields are text boxes, address selectors, radio buttons, labels, a header and the save
 * button.
 */
package databinding;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.component.view.EvEditTextBoxView;
import com.component.view.HeaderView;
import com.gartevex.presenter.addtax.AddressSelectorBoxView;

/**
 * Binding of fragment_add_tax_invoice under the names the address listeners use; FragmentAddTaxInvoiceBinding
 * is the same binding under the names the fragment uses. The tax-id label row stands as taxIdContainer.
 */
public class AddTaxInvoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Second name for rootView, set from the same constructor argument, so code using either name
   * reaches one view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EvEditTextBoxView taxBranchView;

  @NonNull
  public final EvEditTextBoxView buildingNameView;

  @NonNull
  public final EvEditTextBoxView buildingNumberView;

  @NonNull
  public final EvEditTextBoxView companyView;

  /**
   * The province, district and subdistrict selectors share the AddressSelectorBoxView type, so
   * only their argument positions tell them apart.
   */
  @NonNull
  public final AddressSelectorBoxView districtSelector;

  @NonNull
  public final EvEditTextBoxView floorView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final EvEditTextBoxView mooView;

  @NonNull
  public final TextView companyLabelView;

  @NonNull
  public final EvEditTextBoxView plateNoView;

  @NonNull
  public final EvEditTextBoxView postCodeView;

  @NonNull
  public final AddressSelectorBoxView provinceSelector;

  @NonNull
  public final RadioButton juristicYes;

  @NonNull
  public final RadioButton foreignerRadio;

  @NonNull
  public final RadioGroup juristicGroup;

  @NonNull
  public final RadioButton juristicNo;

  /**
   * Declared as a RadioButton, so its checked state is read and set through the CompoundButton
   * methods such as isChecked and setChecked.
   */
  @NonNull
  public final RadioButton taxInvoiceCheckBox;

  @NonNull
  public final EvEditTextBoxView roadNameView;

  @NonNull
  public final AppCompatButton saveButtonView;

  @NonNull
  public final EvEditTextBoxView soiView;

  @NonNull
  public final AddressSelectorBoxView subDistrictSelector;

  @NonNull
  public final EvEditTextBoxView taxIdView;

  @NonNull
  public final TextView taxIdContainer;

  /**
   * Arguments are stored by position, and the parameter order differs from the field order
   * (taxBranchView comes first). Many parameters share the EvEditTextBoxView type, so a caller
   * that swaps two of them still compiles but wires, for example, the floor box into soiView.
   */
  public AddTaxInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull EvEditTextBoxView taxBranchView, @NonNull EvEditTextBoxView buildingNameView, @NonNull EvEditTextBoxView buildingNumberView, @NonNull EvEditTextBoxView companyView, @NonNull AddressSelectorBoxView districtSelector, @NonNull EvEditTextBoxView floorView, @NonNull HeaderView headerView, @NonNull EvEditTextBoxView mooView, @NonNull TextView companyLabelView, @NonNull EvEditTextBoxView plateNoView, @NonNull EvEditTextBoxView postCodeView, @NonNull AddressSelectorBoxView provinceSelector, @NonNull RadioButton juristicYes, @NonNull RadioButton foreignerRadio, @NonNull RadioGroup juristicGroup, @NonNull RadioButton juristicNo, @NonNull RadioButton taxInvoiceCheckBox, @NonNull EvEditTextBoxView roadNameView, @NonNull AppCompatButton saveButtonView, @NonNull EvEditTextBoxView soiView, @NonNull AddressSelectorBoxView subDistrictSelector, @NonNull EvEditTextBoxView taxIdView, @NonNull TextView taxIdContainer) {
    this.rootView = rootView;
    // root gets the same object as rootView; no separate root view is passed in.
    this.root = rootView;
    this.taxBranchView = taxBranchView;
    this.buildingNameView = buildingNameView;
    this.buildingNumberView = buildingNumberView;
    this.companyView = companyView;
    this.districtSelector = districtSelector;
    this.floorView = floorView;
    this.headerView = headerView;
    this.mooView = mooView;
    this.companyLabelView = companyLabelView;
    this.plateNoView = plateNoView;
    this.postCodeView = postCodeView;
    this.provinceSelector = provinceSelector;
    this.juristicYes = juristicYes;
    this.foreignerRadio = foreignerRadio;
    this.juristicGroup = juristicGroup;
    this.juristicNo = juristicNo;
    this.taxInvoiceCheckBox = taxInvoiceCheckBox;
    this.roadNameView = roadNameView;
    this.saveButtonView = saveButtonView;
    this.soiView = soiView;
    this.subDistrictSelector = subDistrictSelector;
    this.taxIdView = taxIdView;
    this.taxIdContainer = taxIdContainer;
  }

  /**
   * Returns rootView, which is the same reference that root holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
