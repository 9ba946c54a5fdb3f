/*
 * Implements a no-argument Kotlin function. With index 0 the receiver is the tax invoice fragment,
 * and the body opens the province picker through the fragment's view model. Any other index treats
 * the receiver as an activity and returns that activity's default view-model creation extras.
 */
package addtax.nav;

import kotlin.Unit;


import kotlin.collections.CollectionsKt;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.zalvabex.presenter.mycar.MyCarViewModel;
import com.gartevex.domain.model.AddressSelectorModel;
import com.gartevex.presenter.addtax.AddTaxInvoiceFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceViewModel;
import com.gartevex.presenter.addtax.AddTaxState;


import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import region.model.ProvinceModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds two unrelated callbacks. index picks the body, and receiver must be of the type that
 * body casts to, or a ClassCastException is thrown.
 */
public final class AddTaxInvoiceAction extends Lambda implements Function0 {
   /**
    * A value of 0 runs the province-picker body; every other value, not just 1, runs the
    * creation-extras body.
    */
   public final int index;
   public final Object receiver;

   public AddTaxInvoiceAction(int index, Object receiver) {
      // Arity 0 is passed to the Kotlin Lambda base, matching Function0.
      super(0);
      this.index = index;
      this.receiver = receiver;
   }

   // index selects which of the two bodies runs
   @Override
   public final Object invoke() {
      Object result;
      switch (index) {
         case 0:
            // Dismiss is sent before the province list is built and shown.
            AddTaxInvoiceViewModel viewModel = ((AddTaxInvoiceFragment) this.receiver).getViewModel();
            viewModel.sendEvent(AddTaxState.Dismiss.INSTANCE);
            // The view model's address list is read as provinces, and each province becomes one
            // selector entry.
            Iterable<ProvinceModel> provinces = (Iterable) viewModel.addresses;
            // Sizes the list to the province count when provinces is a Collection, otherwise
            // starts at capacity 10; e.g. 77 provinces give capacity 77.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(provinces, 10));
            for (ProvinceModel province : provinces) {
               // Each entry carries the province id and title, with an empty third field.
               list.add(new AddressSelectorModel(province.id, province.title, ""));
            }

            // The list is stored on the view model before OpenProvince is sent with the same list,
            // so later reads of state see what the picker shows.
            viewModel.state = list;
            viewModel.sendEvent(new AddTaxState.OpenProvince(list));
            // Events go out in the order Dismiss, OpenProvince, Saving.
            viewModel.sendEvent(AddTaxState.Saving.INSTANCE);
            result = Unit.INSTANCE;
            break;
         default:
            CreationExtras extras = ((LocalizationActivity)this.receiver).getDefaultViewModelCreationExtras();
            // Throws, naming the expression, if the activity returns null extras.
            Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
            result = extras;
            break;
      }

      return result;
   }
}
