package app.common;

import T0.A_2;
import T0.C_2;

import androidx.fragment.app.I_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

import ob.s_2;
import ob.t_2;

/**
 * On back stack changes, reselects the bottom navigation item when the selected tag is no longer
 * on the back stack, and navigates to the graph start when there is no current destination.
 */
public final class NavSelectionAction implements I_2.o_2 {

    public final s_2 state;
    public final I_2 fragmentManager;
    public final String selectedTag;
    public final BottomNavigationView bottomNav;
    public final t_2 destination;
    public final C_2 navController;

    public NavSelectionAction(s_2 state, I_2 fragmentManager, String selectedTag, BottomNavigationView bottomNav, t_2 destination, C_2 navController) {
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
        I_2 fragmentManager = this.fragmentManager;
        BottomNavigationView bottomNav = this.bottomNav;
        t_2 destination = this.destination;
        A_2 navController = this.navController;
        // When state.n is set, the tab reselection is skipped and only the navigation check below
        // runs.
        if (!state.n) {
            String tag = this.selectedTag;
            ob.l_2.c(tag);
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
                if (ob.l_2.a(((I_2.j_2) fragmentManager.d.get(nIndex)).a(), tag)) {
                    break;
                }
                nIndex++;
            }
        }

        W0.m_2 currentNavController = (W0.m_2) navController.e();
        // Nothing is navigated when the controller is null or already has a current destination.
        if (currentNavController != null && currentNavController.f() == null) {
            int destId = currentNavController.h().u;
            currentNavController.m(destId, null);
        }
    }
}
