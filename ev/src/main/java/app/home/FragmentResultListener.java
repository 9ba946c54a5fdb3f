/*
 * Two-argument callback that ignores both arguments; the value fixed at construction picks the
 * branch, and for 0 it reruns the fragment's bottom-navigation setup before returning Unit.
 */
package app.home;

import kotlin.Unit;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.material.snackbar.Snackbar;
import com.home.presenter.HomeFragment;
import com.zalvabex.presenter.mycar.MyCarViewModel;

import kotlin.jvm.functions.Function2;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Lambda;

import base.AddressFragmentRef;
import androidx.core.content.ContextCompat;

/**
 * Value 0 needs a HomeFragment as target, or the cast throws; any other value does nothing.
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
         // The fragment is held as an AddressFragmentRef and narrowed only in this branch, so
         // other values accept any fragment type.
         HomeFragment homeFragment = (HomeFragment)target;
         homeFragment.setupBottomNavigation();
         return Unit.INSTANCE;
      default:
         return Unit.INSTANCE;
      }
   }
}
