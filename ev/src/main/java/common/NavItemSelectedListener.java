/*
 * Passes each bottom navigation tap to a newly built BottomNavItemSelectedListener and inverts its
 * answer. This whole object, with its public fields, is handed to that listener, and the
 * constructor only stores what the caller shares, so this class holds no state of its own beyond
 * these fields.
 */
package common;

import android.util.SparseArray;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import navigation.BottomNavItemSelectedListener;

/**
 * Switches the bottom navigation's tab hosts (HomeFragment.setupBottomNavigation); the switch
 * itself is navigation/BottomNavItemSelectedListener, which answers true where the tap is turned
 * down, so the item is selected when it answers false.
 */
public final class NavItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
    public final FragmentManager fragmentManager;
    public final SparseArray<String> views;
    public final BottomNavigationView bottomNav;
    /**
     * These are Ref holders rather than plain values, so a change written into them is also seen
     * by the caller that passed in the same Ref.
     */
    public final Ref.ObjectRef<String> selectedTag;
    public final String firstFragmentTag;
    public final Ref.BooleanRef isOnFirstFragment;
    public final MutableLiveData selectedNavController;
    public final Function1 onUnregisteredItem;

    public NavItemSelectedListener(FragmentManager fragmentManager, SparseArray<String> views, BottomNavigationView bottomNav, Ref.ObjectRef<String> selectedTag, String firstFragmentTag, Ref.BooleanRef isOnFirstFragment, MutableLiveData selectedNavController, Function1 onUnregisteredItem) {
        this.fragmentManager = fragmentManager;
        this.views = views;
        this.bottomNav = bottomNav;
        this.selectedTag = selectedTag;
        this.firstFragmentTag = firstFragmentTag;
        this.isOnFirstFragment = isOnFirstFragment;
        this.selectedNavController = selectedNavController;
        this.onUnregisteredItem = onUnregisteredItem;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The delegate gets null as its second argument. The cast holds because the material
        // bottom navigation's menu is a MenuBuilder; any other menu would throw ClassCastException
        // here.
        return !new BottomNavItemSelectedListener(bottomNav, null, this).onMenuItemSelected((MenuBuilder) bottomNav.getMenu(), item);
    }
}
