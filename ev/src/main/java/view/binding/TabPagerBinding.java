/*
 * Holds a ConstraintLayout root with a frame, a ViewPager2 and a TabLayout, all set in the
 * constructor; getRoot returns the stored root.
 */
package view.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {
    public final FrameLayout frameLayout;
    public final ConstraintLayout rootView;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    /**
     * Arguments come in the order frame, pager, tabs; the final modifiers only stop the parameters
     * being reassigned inside the constructor.
     */
    public TabPagerBinding(ConstraintLayout constraintLayout, final FrameLayout frameLayout, final ViewPager2 viewPager2, final TabLayout tabLayout) {
        this.rootView = constraintLayout;
        this.frameLayout = frameLayout;
        this.viewPager = viewPager2;
        this.tabLayout = tabLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
