package com.notification.presenter.inbox;

import com.google.android.material.tabs.TabLayout;
import com.notification.databinding.FragmentInboxBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Written from its caller (InboxFragment.onViewCreated, through LiveDataObserver): the badge of
 * the notification tab (0). The badge shows while the  StatusViewModel.hasNewRead, which NotificationFragment sets from its list:notifications list has unread items.
 */
public final class MessageCountHandler extends Lambda implements Function1 {
    public final FragmentInboxBinding binding;

    public MessageCountHandler(FragmentInboxBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value) {
        boolean hasNew = Boolean.TRUE.equals(value);
        TabLayout.Tab tab = binding.tabs.getTabAt(0);
        // The tabs exist only once the mediator is attached; an earlier value is shown on the next change.
        if (tab != null) {
            tab.getOrCreateBadge().setVisible(hasNew);
        }
        return Unit.INSTANCE;
    }
}
