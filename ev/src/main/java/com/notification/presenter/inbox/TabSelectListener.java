package com.notification.presenter.inbox;

import com.google.android.material.tabs.TabLayout;

/**
 * Written from its caller (InboxFragment.onViewCreated): opening a tab clears its unread badge
 * (set by MessageCountHandler / InboxCountHandler); the badge comes back with the next change of
 * that list's unread flag.
 */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final InboxFragment fragment;

    public TabSelectListener(InboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        tab.removeBadge();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
