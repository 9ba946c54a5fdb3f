package com.notification.presenter.inbox;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of the inbox's ViewPager2: one per tab fragment (notifications, then news), in the
 * order of fragments.
 */
public final class InboxPagerAdapter extends FragmentStateAdapter {
    public List<? extends Fragment> fragments;

    public InboxPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
