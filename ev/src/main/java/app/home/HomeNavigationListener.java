/*
 * Reacts to navigation destination changes for a HomeFragment. Each change records the destination
 * id as the fragment's current tab. A bottom navigation destination sets the view model's
 * navigation progress to that id and then refreshes visibility from the fragment's view state; any
 * other destination hides the bottom bar.
 */
package app.home;

import app.common.ViewUtils;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import android.os.Bundle;

import kotlin.Lazy;

import com.home.presenter.HomeFragment;

public final class HomeNavigationListener implements NavController.OnDestinationChangedListener {
   public final HomeFragment fragment;

   public HomeNavigationListener(HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
      // The arguments bundle is dropped, because a needs only the controller and the destination.
      a(controller, destination);
   }

   public final void a(NavController controller, NavDestination destination) {
      HomeFragment homeFragment = this.fragment;
      // Recorded for every destination, including ones outside the bottom navigation.
      homeFragment.currentTabId = Integer.valueOf(destination.getId());
      // Only bottom navigation destinations update progress and visibility. Any other destination
      // hides the bar.
      if (homeFragment.bottomNavItemIds.contains(Integer.valueOf(destination.getId()))) {
         // The view model comes from the fragment's Lazy holder, so the first bottom-tab change
         // may be what creates it.
         HomeViewModel viewModel = (HomeViewModel)((Lazy)homeFragment.homeViewModel).getValue();
         int destinationId = destination.getId();
         viewModel.navigationHelper.setProgress(destinationId);
         homeFragment.updateVisibility(homeFragment.viewState);
      } else {
         ViewUtils.hide(homeFragment.getBinding14().bottomNavigation, 100);
      }

   }
}
