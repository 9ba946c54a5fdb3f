/*
 * Handles a menu item id: only the resource id checked below calls openWallet on the
 * BiometricSession from the fragment's Lazy consentManager, created on first access; any other id
 * does nothing.
 */
package app.home;

import kotlin.Lazy;
import kotlin.Unit;

import biometric.BiometricSession;

import com.home.presenter.HomeFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MenuItemClickHandler extends Lambda implements Function1 {
   public final HomeFragment fragment;

   public MenuItemClickHandler(HomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object itemId) {
      int id = ((Number)itemId).intValue();
      if (id == 2131297143) {
         ((BiometricSession)((Lazy)this.fragment.consentManager).getValue()).openWallet();
      }

      return Unit.INSTANCE;
   }
}
