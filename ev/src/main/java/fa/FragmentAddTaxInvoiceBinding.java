/*
 * This is the binding for the add-tax-invoice form. The constructor takes the root layout and
 * twenty-three views and hands all of them, in the same order, to the AddTaxInvoiceBinding
 * constructor. It then keeps each view, but not the root, in a final field of its own. Text boxes
 * cover the company, tax id and branch, plate number and address parts. Three selector boxes hold
 * province, district and sub-district. A header, two labels, a radio group, four radio buttons and
 * a save button make up the rest.
 */
package fa;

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
import databinding.AddTaxInvoiceBinding;

/**
 * Binding of fragment_add_tax_invoice (built by ViewBinder); the fields are also reachable under AddTaxInvoiceBinding's names.
 */
public class FragmentAddTaxInvoiceBinding extends AddTaxInvoiceBinding {
  @NonNull
  public final EvEditTextBoxView taxBranch;

  @NonNull
  public final EvEditTextBoxView buildingName;

  @NonNull
  public final EvEditTextBoxView buildingNumber;

  @NonNull
  public final EvEditTextBoxView company;

  /**
   * This is a selector box rather than an EvEditTextBoxView, as province and subDistrict are.
   */
  @NonNull
  public final AddressSelectorBoxView district;

  @NonNull
  public final EvEditTextBoxView floor;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final EvEditTextBoxView moo;

  @NonNull
  public final TextView companyLabel;

  @NonNull
  public final EvEditTextBoxView plateNo;

  @NonNull
  public final EvEditTextBoxView postCode;

  @NonNull
  public final AddressSelectorBoxView province;

  @NonNull
  public final RadioButton yesRadio;

  @NonNull
  public final RadioButton noAddressRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton noFieldRadio;

  @NonNull
  public final RadioButton checkRadio;

  @NonNull
  public final EvEditTextBoxView roadName;

  /**
   * This is the only AppCompatButton in the binding.
   */
  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final EvEditTextBoxView soi;

  @NonNull
  public final AddressSelectorBoxView subDistrict;

  @NonNull
  public final EvEditTextBoxView taxId;

  @NonNull
  public final TextView taxIdLabel;

  /**
   * Several parameters share a type, so swapping two text boxes here or in the super call would
   * still compile but bind the wrong view.
   */
  public FragmentAddTaxInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull EvEditTextBoxView taxBranch, @NonNull EvEditTextBoxView buildingName, @NonNull EvEditTextBoxView buildingNumber, @NonNull EvEditTextBoxView company, @NonNull AddressSelectorBoxView district, @NonNull EvEditTextBoxView floor, @NonNull HeaderView header, @NonNull EvEditTextBoxView moo, @NonNull TextView companyLabel, @NonNull EvEditTextBoxView plateNo, @NonNull EvEditTextBoxView postCode, @NonNull AddressSelectorBoxView province, @NonNull RadioButton yesRadio, @NonNull RadioButton noAddressRadio, @NonNull RadioGroup radioGroup, @NonNull RadioButton noFieldRadio, @NonNull RadioButton checkRadio, @NonNull EvEditTextBoxView roadName, @NonNull AppCompatButton saveButton, @NonNull EvEditTextBoxView soi, @NonNull AddressSelectorBoxView subDistrict, @NonNull EvEditTextBoxView taxId, @NonNull TextView taxIdLabel) {
    // Java requires super to be called first, so the superclass receives the views before any
    // field of this class is set.
    super(rootView, taxBranch, buildingName, buildingNumber, company, district, floor, header, moo, companyLabel, plateNo, postCode, province, yesRadio, noAddressRadio, radioGroup, noFieldRadio, checkRadio, roadName, saveButton, soi, subDistrict, taxId, taxIdLabel);
    // Each field gets the very object also passed to super; nothing is copied or wrapped here.
    this.taxBranch = taxBranch;
    this.buildingName = buildingName;
    this.buildingNumber = buildingNumber;
    this.company = company;
    this.district = district;
    this.floor = floor;
    this.header = header;
    this.moo = moo;
    this.companyLabel = companyLabel;
    this.plateNo = plateNo;
    this.postCode = postCode;
    this.province = province;
    this.yesRadio = yesRadio;
    this.noAddressRadio = noAddressRadio;
    this.radioGroup = radioGroup;
    this.noFieldRadio = noFieldRadio;
    this.checkRadio = checkRadio;
    this.roadName = roadName;
    this.saveButton = saveButton;
    this.soi = soi;
    this.subDistrict = subDistrict;
    this.taxId = taxId;
    this.taxIdLabel = taxIdLabel;
  }

}
