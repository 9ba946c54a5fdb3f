/*
 * Handles the juristic "no" choice. Once checked, it unchecks yes, records isJuristic as false and
 * validates. It then hides the tax branch field, empties it in both view and form, and validates
 * again. Unchecking does nothing.
 */
package addtax.nav;

import android.widget.CompoundButton;

import com.component.view.EvEditTextBoxView;
import com.gartevex.presenter.addtax.AddTaxInvoiceFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceViewModel;

import databinding.AddTaxInvoiceBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ClearNoFieldListener implements CompoundButton.OnCheckedChangeListener {
   public final AddTaxInvoiceBinding binding;
   public final AddTaxInvoiceFragment fragment;

   public ClearNoFieldListener(AddTaxInvoiceBinding binding, AddTaxInvoiceFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      KProperty<Object>[] refs = AddTaxInvoiceFragment.bindingPropertyRefs;
      AddTaxInvoiceBinding binding = this.binding;
      AddTaxInvoiceFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      if (checked) {
         // Unchecks yes so that only one of the pair stays set; this fires any listener set on the
         // yes button.
         binding.juristicYes.setChecked(false);
         AddTaxInvoiceViewModel viewModel = fragment.getViewModel();
         viewModel.form.isJuristic = Boolean.FALSE;
         viewModel.validateForm();
         EvEditTextBoxView textBox = binding.taxBranchView;
         // 8 is View.GONE; SetYesListener makes this field visible again for the yes choice.
         textBox.setVisibility(8);
         textBox.setText("");
         viewModel = fragment.getViewModel();
         viewModel.form.taxBranch = "";
         viewModel.validateForm();
      }

   }
}
