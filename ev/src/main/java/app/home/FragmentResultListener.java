package app.home;

import kotlin.Unit;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.material.snackbar.Snackbar;
import com.home.presenter.HomeFragment;
import com.zalvabex.presenter.mycar.MyCarFragment;
import com.zalvabex.presenter.mycar.MyCarViewModel;
import com.zalvabex.presenter.mycar.PerformDeletedContinuation;
import com.zalvabex.presenter.mycar.PerformDeletedErrorHandler;

import kotlin.jvm.functions.Function2;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Lambda;

import base.AddressFragmentRef;
import androidx.core.content.ContextCompat;

/**
 * Value 0 needs a HomeFragment as target and any other value a MyCarFragment, or the cast throws.
 */
public final class FragmentResultListener extends Lambda implements Function2 {
   public final AddressFragmentRef fragment;
   public final int value;

   public FragmentResultListener(AddressFragmentRef fragment, int value) {
      super(2);
      this.value = value;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object requestKey, Object bundle) {
      AddressFragmentRef target = this.fragment;
      switch(this.value) {
      case 0:
         // The result key and bundle are ignored in this case.
         HomeFragment homeFragment = (HomeFragment)target;
         homeFragment.setupBottomNavigation();
         return Unit.INSTANCE;
      // A missing "delete_success" key reads as false, so nothing happens unless it is true. A
      // null bundle would throw.
      default:
         BaseBundle result = (Bundle)bundle;
         if (result.getBoolean("delete_success")) {
            MyCarFragment myCarFragment = (MyCarFragment)target;
            Snackbar snackbar = Snackbar.make(myCarFragment.getBinding17().root, myCarFragment.getResources().getString(2131952197), -1);
            snackbar.setBackgroundTint(ContextCompat.getColor(myCarFragment.requireContext(), 2131100385));
            snackbar.show();
            MyCarViewModel viewModel = myCarFragment.getViewModel();
            // The car id comes from this fragment's navigation arguments, not from the result
            // bundle.
            int id = ((NavArgs)myCarFragment.navArgs.getValue()).id;
            viewModel.launchSafely(new PerformDeletedContinuation(viewModel, id, null), new PerformDeletedErrorHandler(viewModel, null));
         }

         return Unit.INSTANCE;
      }
   }
}
