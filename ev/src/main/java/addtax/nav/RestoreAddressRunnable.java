/*
 * Puts the form back into a saved address's tax-invoice state. It checks the tax invoice box,
 * shows all fields through the fragment, then replays the saved juristic choice by clicking yes or
 * no. All three captured values must be non-null, or run throws before touching any view.
 */
package addtax.nav;

import com.gartevex.presenter.addtax.AddTaxInvoiceFragment;

import databinding.AddTaxInvoiceBinding;

import app.address2.AddressModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RestoreAddressRunnable implements Runnable {
   public final AddTaxInvoiceBinding binding;
   public final AddTaxInvoiceFragment fragment;
   public final AddressModel address;

   public RestoreAddressRunnable(AddTaxInvoiceBinding binding, AddTaxInvoiceFragment fragment, AddressModel address) {
      this.binding = binding;
      this.fragment = fragment;
      this.address = address;
   }

   @Override
   public final void run() {
      KProperty<Object>[] refs = AddTaxInvoiceFragment.bindingPropertyRefs;
      AddTaxInvoiceBinding binding = this.binding;
      Intrinsics.checkNotNullParameter(binding, "$this_with");
      AddTaxInvoiceFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      AddressModel address = this.address;
      Intrinsics.checkNotNullParameter(address, "$address");
      // The box is checked before showAllFields; the juristic click comes after it, so that
      // button's listener sets the form value and the branch field visibility.
      binding.taxInvoiceCheckBox.setChecked(true);
      fragment.showAllFields();
      // re-select the saved juristic choice, if any
      if (Intrinsics.areEqual(address.isJuristic, Boolean.TRUE)) {
         binding.juristicYes.performClick();
      } else if (Intrinsics.areEqual(address.isJuristic, Boolean.FALSE)) {
         // A null isJuristic clicks neither button and leaves the current selection.
         binding.juristicNo.performClick();
      }

   }
}
