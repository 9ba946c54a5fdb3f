/*
 * Binds the inbox layout's root view to a FragmentInboxBinding by looking up the icon, pager, tabs
 * and title children in that order. The shared BIND instance is the function that InboxFragment
 * hands to its view-binding delegate.
 */
package com.notification.presenter.inbox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.notification.R;
import com.notification.databinding.FragmentInboxBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class ViewBinder extends FunctionReferenceImpl implements Function1 {

    public static final ViewBinder BIND = new ViewBinder(1, FragmentInboxBinding.class, "bind", "bind(Landroid/view/View;)Lcom/notification/databinding/FragmentInboxBinding;", 0);

    // Binds the inbox layout; fails with the ID of the first required view that is missing.
    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // i always names the view being looked up, so the failure message names the first missing
        // one; for example, if icon and pager are found but tabs is not, i is R.id.tabs.
        int i = R.id.icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(p0, R.id.icon);
        if (appCompatImageView != null) {
            i = R.id.pager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(p0, R.id.pager);
            if (viewPager2 != null) {
                i = R.id.tabs;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(p0, R.id.tabs);
                if (tabLayout != null) {
                    i = R.id.title;
                    // The title view is required even though the binding does not keep it.
                    if (((AppCompatTextView) ViewBindings.findChildViewById(p0, R.id.title)) != null) {
                        // The root view is cast to ConstraintLayout, so a different root type
                        // throws ClassCastException.
                        return new FragmentInboxBinding((ConstraintLayout) p0, appCompatImageView, viewPager2, tabLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(i)));
    }

    public ViewBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
