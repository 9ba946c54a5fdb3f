package app.home;

import W0.NavBackStackEntry;
import W0.NavController;
import W0.NavDestination;

import ab.Unit;

import bb.ArrayDeque;

import com.home.presenter.HomeFragment;

import nb.Function1;

import ob.Lambda;

public final class NavControllerBinder extends Lambda implements Function1 {
   public final HomeFragment fragment;

   public NavControllerBinder(HomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object j(Object value) {
      NavController controller = (NavController)value;
      HomeFragment homeFragment = this.fragment;
      // Stored before the null check, so a null value also replaces the stored controller.
      homeFragment.settingsStore.navController = controller;
      if (controller != null) {
         // A new listener is added for every non-null value, so the same controller passed twice
         // gets two listeners.
         HomeNavigationListener listener = new HomeNavigationListener(homeFragment);
         controller.p.add(listener);
         ArrayDeque<NavBackStackEntry> backStack = controller.g;
         // Report the current destination to the newly added listener
         if (!backStack.isEmpty()) {
            NavBackStackEntry entry = backStack.n();
            NavDestination destination = entry.o;
            entry.a();
            listener.a(controller, destination);
         }
      }

      return Unit.a;
   }
}
