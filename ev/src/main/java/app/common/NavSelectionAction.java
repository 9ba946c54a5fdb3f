package app.common;

import T0.A_2;
import androidx.lifecycle.MutableLiveData;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

import ob.s_2;
import ob.t_2;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

/**
 * On back stack changes, reselects the bottom navigation item when the selected tag is no longer
 * on the back stack, and navigates to the graph start when there is no current destination.
 */
public final class NavSelectionAction implements FragmentManager.OnBackStackChangedListener {

    public final s_2 state;
    public final FragmentManager fragmentManager;
    public final String selectedTag;
    public final BottomNavigationView bottomNav;
    public final t_2 destination;
    public final MutableLiveData navController;

    public NavSelectionAction(s_2 state, FragmentManager fragmentManager, String selectedTag, BottomNavigationView bottomNav, t_2 destination, MutableLiveData navController) {
        this.state = state;
        this.fragmentManager = fragmentManager;
        this.selectedTag = selectedTag;
        this.bottomNav = bottomNav;
        this.destination = destination;
        this.navController = navController;
    }

    @Override
    public final void b() {
        s_2 state = this.state;
        FragmentManager fragmentManager = this.fragmentManager;
        BottomNavigationView bottomNav = this.bottomNav;
        t_2 destination = this.destination;
        A_2 navController = this.navController;
        // When state.n is set, the tab reselection is skipped and only the navigation check below
        // runs.
        if (!state.n) {
            String tag = this.selectedTag;
            Intrinsics.checkNotNull(tag);
            ArrayList<androidx.fragment.app.a_2> arrayList = fragmentManager.d;
            int nSize = arrayList == null ? 0 : arrayList.size();
            int nIndex = 0;
            while (true) {
                // No back stack entry matched the tag, so destination.n is reselected. This
                // includes a null or empty back stack.
                if (nIndex >= nSize) {
                    bottomNav.setSelectedItemId(destination.n);
                    break;
                }
                if (Intrinsics.areEqual(((FragmentManager.j_2) fragmentManager.d.get(nIndex)).a(), tag)) {
                    break;
                }
                nIndex++;
            }
        }

        NavController currentNavController = (NavController) navController.e();
        // Nothing is navigated when the controller is null or already has a current destination.
        if (currentNavController != null && currentNavController.f() == null) {
            int destId = currentNavController.h().u;
            currentNavController.navigate(destId, null);
        }
    }
}
