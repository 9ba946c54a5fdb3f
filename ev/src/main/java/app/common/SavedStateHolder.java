package app.common;

import android.util.SparseArray;

import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationBarView;

/** Bottom navigation listener holding the saved tab states and the fragment manager. */
public final class SavedStateHolder implements NavigationBarView.OnItemReselectedListener {
    /**
     * The holder keeps both references exactly as passed to the constructor.
     */
    public final SparseArray<String> views;
    public final FragmentManager fragmentManager;

    public SavedStateHolder(SparseArray views, FragmentManager fragmentManager) {
        this.views = views;
        this.fragmentManager = fragmentManager;
    }

    /** Reselecting the current tab pops its NavHostFragment back to the graph's start destination. */
    @Override
    public final void onNavigationItemReselected(MenuItem item) {
        NavHostFragment host = (NavHostFragment) fragmentManager.findFragmentByTag(views.get(item.getItemId()));
        host.getNavController().popBackStack(host.getNavController().getGraph().getStartDestinationId(), false);
    }
}
