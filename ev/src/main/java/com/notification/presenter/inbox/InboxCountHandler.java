package com.notification.presenter.inbox;

import com.google.android.material.tabs.TabLayout;
import com.notification.databinding.FragmentInboxBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Written from its caller (InboxFragment.onViewCreated, through LiveDataObserver): the badge of
 * the news tab (1). The badge shows while the  NewsHostViewModel.hasNewRead, which NewsFragment sets from its list:news list has unread items.
 */
public final class InboxCountHandler extends Lambda implements Function1 {
    public final FragmentInboxBinding binding;

    public InboxCountHandler(FragmentInboxBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value) {
        boolean hasNew = Boolean.TRUE.equals(value);
        TabLayout.Tab tab = binding.tabs.getTabAt(1);
        // The tabs exist only once the mediator is attached; an earlier value is shown on the next change.
        if (tab != null) {
            tab.getOrCreateBadge().setVisible(hasNew);
        }
        return Unit.INSTANCE;
    }
}
