/*
 * Handles the juristic "yes" choice. When checked, it unchecks no, sets form.isJuristic to true,
 * validates, and shows the tax branch field. It clears nothing, and unchecking does nothing.
 */
package addtax.nav;

import android.widget.CompoundButton;

import com.gartevex.presenter.addtax.AddTaxInvoiceFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceViewModel;

import databinding.AddTaxInvoiceBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SetYesListener implements CompoundButton.OnCheckedChangeListener {
   public final AddTaxInvoiceBinding binding;
   public final AddTaxInvoiceFragment fragment;

   public SetYesListener(AddTaxInvoiceBinding binding, AddTaxInvoiceFragment fragment) {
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
         // Unchecks no first so that only one answer stays selected.
         binding.juristicNo.setChecked(false);
         AddTaxInvoiceViewModel viewModel = fragment.getViewModel();
         viewModel.form.isJuristic = Boolean.TRUE;
         viewModel.validateForm();
         // 0 is View.VISIBLE; the branch value itself is left unchanged.
         binding.taxBranchView.setVisibility(0);
      }

   }
}
