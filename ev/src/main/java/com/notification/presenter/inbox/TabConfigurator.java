package com.notification.presenter.inbox;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.notification.databinding.FragmentInboxBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Written from its caller (InboxFragment's TabLayoutMediator): tab i takes the title at index i of
 * the fragment's tabTitles (notifications first, then news).
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final InboxFragment fragment;
    public final FragmentInboxBinding binding;

    public TabConfigurator(InboxFragment fragment, FragmentInboxBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        List<String> titles = fragment.tabTitles;
        if (titles == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabTitles");
            throw null;
        }
        tab.setText(titles.get(position));
    }
}
