package app.home;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import kotlin.Unit;

import kotlin.collections.ArrayDeque;

import com.home.presenter.HomeFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavControllerBinder extends Lambda implements Function1 {
   public final HomeFragment fragment;

   public NavControllerBinder(HomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      NavController controller = (NavController)value;
      HomeFragment homeFragment = this.fragment;
      // Stored before the null check, so a null value also replaces the stored controller.
      homeFragment.navController = controller;
      // All tab hosts share one container, whose controller a detached host's view clears; the shown host's goes back
      // on it, or destroying that host's view finds none there and throws.
      Navigation.setViewNavController(homeFragment.requireView().findViewById(2131297134), controller);
      if (controller != null) {
         // A new listener is added for every non-null value, so the same controller passed twice
         // gets two listeners.
         HomeNavigationListener listener = new HomeNavigationListener(homeFragment);
         // Report the current destination to the newly added listener
         controller.addOnDestinationChangedListener(listener);
      }

      return Unit.INSTANCE;
   }
}
