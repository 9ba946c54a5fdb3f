package app.station.ui;

import androidx.fragment.app.Fragment;

import java.util.List;

public final class StationPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    /**
     * Must be assigned before the pager queries items; createFragment and getItemCount read it
     * without a null check.
     */
    public List<? extends Fragment> fragments;

    public StationPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final Fragment createFragment(int number) {
        // The position maps directly to the list index.
        return this.fragments.get(number);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
