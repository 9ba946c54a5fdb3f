/*
 * When the tax invoice box becomes checked, shows all fields. If no juristic answer is stored yet,
 * it clicks the no button so the form starts with isJuristic chosen. Unchecking does nothing.
 */
package addtax.nav;

import android.widget.CompoundButton;

import com.gartevex.presenter.addtax.AddTaxInvoiceFragment;

import databinding.AddTaxInvoiceBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TaxInvoiceCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final AddTaxInvoiceFragment fragment;

   public TaxInvoiceCheckListener(AddTaxInvoiceFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      KProperty<Object>[] refs = AddTaxInvoiceFragment.bindingPropertyRefs;
      AddTaxInvoiceFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      if (checked) {
         fragment.showAllFields();
         AddTaxInvoiceBinding binding = fragment.getBinding();
         // Only a null isJuristic triggers the click; a saved true or false is kept.
         if (fragment.getViewModel().form.isJuristic == null) {
            binding.juristicNo.performClick();
         }
      }

   }
}
