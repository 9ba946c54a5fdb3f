/*
 * Layout-change listener that fires once after the saved screen's pager is laid out. It moves the
 * pager to the page given in the fragment's nav args. It also shows the deletion snackbar when the
 * args ask for it.
 */
package app.saved.listeners;

import view.binding.TabPagerBinding;

import android.view.View;

import com.ixnelio.presenter.save.SavedFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PagerLayoutListener implements View.OnLayoutChangeListener {

    public final TabPagerBinding binding;

    public final SavedFragment fragment;

    public PagerLayoutListener(TabPagerBinding tabPagerBinding, SavedFragment savedFragment) {
        this.binding = tabPagerBinding;
        this.fragment = savedFragment;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removed before anything else, so later layouts never reset the page the user has since
        // chosen.
        view.removeOnLayoutChangeListener(this);
        // false jumps to the page without a smooth-scroll animation.
        this.binding.viewPager.setCurrentItem(((SavedFragmentArgs) this.fragment.navArgs.getValue()).pagerPosition, false);
        if (((SavedFragmentArgs) this.fragment.navArgs.getValue()).isShowSnackBarDeletedSuccess) {
            SavedFragment.showSnackbar(this.fragment);
        }
    }
}
