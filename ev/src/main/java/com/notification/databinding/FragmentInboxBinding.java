/*
 * Holds the inbox screen's root, icon, pager and tab strip, each set once in the constructor. It
 * finds and checks nothing itself.
 */
package com.notification.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (com/notification/presenter/inbox/ViewBinder.java) finds, in that order. */
public final class FragmentInboxBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final ViewPager2 pager;
    /**
     * Tabs and pager are stored side by side, with nothing here linking a tab to a page.
     */
    public final TabLayout tabs;

    public FragmentInboxBinding(ConstraintLayout root, AppCompatImageView icon, ViewPager2 pager, TabLayout tabs) {
        this.root = root;
        this.icon = icon;
        this.pager = pager;
        this.tabs = tabs;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

