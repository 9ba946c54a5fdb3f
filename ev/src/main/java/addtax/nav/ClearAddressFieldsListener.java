/*
 * Handles a compound button that, once checked, sets form.isForeigner to true. It first unchecks
 * the tax invoice box, then hides and empties the tax id, juristic choice and every address field.
 * For most fields it hides the view, empties its text, empties the matching form value and calls
 * validateForm, so validity follows each change. Unchecking does nothing, so the hidden fields are
 * not shown again here.
 */
package addtax.nav;

import android.widget.CompoundButton;

import kotlin.collections.EmptyList;

import com.component.view.EvEditTextBoxView;
import com.gartevex.presenter.addtax.AddTaxInvoiceFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceViewModel;
import com.gartevex.presenter.addtax.AddressSelectorBoxView;

import databinding.AddTaxInvoiceBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Holds the screen binding and the fragment; the fragment supplies the view model on each
 * getViewModel call.
 */
public final class ClearAddressFieldsListener implements CompoundButton.OnCheckedChangeListener {
   public final AddTaxInvoiceBinding binding;
   public final AddTaxInvoiceFragment fragment;

   public ClearAddressFieldsListener(AddTaxInvoiceBinding binding, AddTaxInvoiceFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      KProperty<Object>[] refs = AddTaxInvoiceFragment.bindingPropertyRefs;
      AddTaxInvoiceBinding binding = this.binding;
      AddTaxInvoiceFragment fragment = this.fragment;
      // Throws if the captured fragment is null, before any view is touched.
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      if (checked) {
         // Unchecking the tax invoice box fires any listener set on that box before the rest of
         // this method runs.
         binding.taxInvoiceCheckBox.setChecked(false);
         AddTaxInvoiceViewModel viewModel = fragment.getViewModel();
         viewModel.form.isForeigner = Boolean.TRUE;
         viewModel.validateForm();
         EvEditTextBoxView textBox = binding.taxIdView;
         // 8 is View.GONE, so hidden fields take no layout space.
         textBox.setVisibility(8);
         textBox.setText("");
         // The tax id is cleared through onIdChanged, unlike the other fields, whose form values
         // are written directly.
         fragment.getViewModel().onIdChanged("");
         binding.taxIdContainer.setVisibility(8);
         binding.juristicGroup.setVisibility(8);
         // Goes through the fragment's binding to clear the radio group and uncheck both buttons.
         // isJuristic is then set to null so that neither yes nor no is recorded.
         AddTaxInvoiceBinding fragmentBinding = fragment.getBinding();
         fragmentBinding.juristicGroup.clearCheck();
         fragmentBinding.juristicNo.setChecked(false);
         fragmentBinding.juristicYes.setChecked(false);
         // Each text field block below follows the same steps: hide, empty the text, empty the
         // form value, validate.
         viewModel = fragment.getViewModel();
         viewModel.form.isJuristic = null;
         viewModel.validateForm();
         textBox = binding.taxBranchView;
         textBox.setVisibility(8);
         textBox.setText("");
         viewModel = fragment.getViewModel();
         viewModel.form.taxBranch = "";
         viewModel.validateForm();
         textBox = binding.buildingNumberView;
         textBox.setVisibility(8);
         textBox.setText("");
         viewModel = fragment.getViewModel();
         viewModel.form.buildingNumber = "";
         viewModel.validateForm();
         textBox = binding.buildingNameView;
         textBox.setVisibility(8);
         textBox.setText("");
         viewModel = fragment.getViewModel();
         viewModel.form.buildingName = "";
         viewModel.validateForm();
         textBox = binding.floorView;
         textBox.setVisibility(8);
         textBox.setText("");
         viewModel = fragment.getViewModel();
         viewModel.form.floor = "";
         viewModel.validateForm();
         textBox = binding.mooView;
         textBox.setVisibility(8);
         textBox.setText("");
         viewModel = fragment.getViewModel();
         viewModel.form.moo = "";
         viewModel.validateForm();
         textBox = binding.soiView;
         textBox.setVisibility(8);
         textBox.setText("");
         viewModel = fragment.getViewModel();
         viewModel.form.soi = "";
         viewModel.validateForm();
         textBox = binding.roadNameView;
         textBox.setVisibility(8);
         textBox.setText("");
         viewModel = fragment.getViewModel();
         viewModel.form.roadName = "";
         viewModel.validateForm();
         // Province, district and sub-district are cleared as a group. The view model's state is
         // replaced with EmptyList.INSTANCE before the three form values are emptied.
         AddressSelectorBoxView selector = binding.provinceSelector;
         selector.setVisibility(8);
         selector.setSelectTextView("");
         selector = binding.districtSelector;
         selector.setVisibility(8);
         selector.setSelectTextView("");
         selector = binding.subDistrictSelector;
         selector.setVisibility(8);
         selector.setSelectTextView("");
         viewModel = fragment.getViewModel();
         viewModel.state = EmptyList.INSTANCE;
         viewModel.form.subDistrict = "";
         viewModel.form.district = "";
         // validateForm is not called after these three values are emptied; the next call comes
         // after postCode below.
         viewModel.form.province = "";
         textBox = binding.postCodeView;
         textBox.setVisibility(8);
         textBox.setText("");
         viewModel = fragment.getViewModel();
         viewModel.form.postCode = "";
         viewModel.validateForm();
         // plateNo is cleared last, so its validateForm call sees every other field already
         // emptied.
         textBox = binding.plateNoView;
         textBox.setVisibility(8);
         textBox.setText("");
         viewModel = fragment.getViewModel();
         viewModel.form.plateNo = "";
         viewModel.validateForm();
      }

   }
}
