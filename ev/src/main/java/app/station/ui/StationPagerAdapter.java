package app.station.ui;

import androidx.fragment.app.Fragment;

import java.util.List;

public final class StationPagerAdapter extends x1.b_2 {
    /**
     * Must be assigned before the pager queries items; e and getItemCount read it without a null
     * check.
     */
    public List<? extends Fragment> fragments;

    public StationPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final Fragment e(int number) {
        // The position maps directly to the list index.
        return this.fragments.get(number);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
