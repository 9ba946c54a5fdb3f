/*
 * Listens for fragment back stack changes and keeps the bottom navigation and the current
 * NavController consistent. It holds Ref holders and a LiveData shared with its creator, so the
 * flag, the fallback item id and the controller are read fresh at each callback, not fixed at
 * construction. The tab check runs first and the start-destination check second, on every change.
 */
package app.common;

import androidx.lifecycle.MutableLiveData;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

/**
 * On back stack changes, reselects the bottom navigation item when the selected tag is no longer
 * on the back stack, and navigates to the graph start when there is no current destination.
 */
public final class NavSelectionAction implements FragmentManager.OnBackStackChangedListener {

    public final Ref.BooleanRef state;
    public final FragmentManager fragmentManager;
    public final String selectedTag;
    public final BottomNavigationView bottomNav;
    public final Ref.IntRef destination;
    public final MutableLiveData navController;

    public NavSelectionAction(Ref.BooleanRef state, FragmentManager fragmentManager, String selectedTag, BottomNavigationView bottomNav, Ref.IntRef destination, MutableLiveData navController) {
        this.state = state;
        this.fragmentManager = fragmentManager;
        this.selectedTag = selectedTag;
        this.bottomNav = bottomNav;
        this.destination = destination;
        this.navController = navController;
    }

    @Override
    public final void onBackStackChanged() {
        Ref.BooleanRef state = this.state;
        FragmentManager fragmentManager = this.fragmentManager;
        BottomNavigationView bottomNav = this.bottomNav;
        Ref.IntRef destination = this.destination;
        MutableLiveData navController = this.navController;
        // While state.element is true, the tab check is skipped entirely. Only the
        // start-destination check below runs.
        if (!state.element) {
            String tag = this.selectedTag;
            // selectedTag must be non-null whenever state.element is false, or checkNotNull
            // throws.
            Intrinsics.checkNotNull(tag);
            // A linear scan over the back stack entry names. The first entry named tag ends the
            // loop without touching the navigation view. Only when no entry matches, including an
            // empty back stack, is the item reset to destination.element.
            int nSize = fragmentManager.getBackStackEntryCount();
            int nIndex = 0;
            while (true) {
                if (nIndex >= nSize) {
                    bottomNav.setSelectedItemId(destination.element);
                    break;
                }
                if (Intrinsics.areEqual(fragmentManager.getBackStackEntryAt(nIndex).getName(), tag)) {
                    break;
                }
                nIndex++;
            }
        }

        // The LiveData may hold null, in which case nothing is navigated. A controller with no
        // current destination is sent to its graph's start destination, with no arguments.
        NavController currentNavController = (NavController) navController.getValue();
        if (currentNavController != null && currentNavController.getCurrentDestination() == null) {
            int destId = currentNavController.getGraph().getStartDestinationId();
            currentNavController.navigate(destId, null);
        }
    }
}
