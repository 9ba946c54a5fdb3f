/*
 * Groups the views of a screen with a CoordinatorLayout root: a pager, a list, a progress bar and
 * a title text. It also holds two nested bindings, one for a header group and one for an
 * image-pair footer.
 */
package view.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.GroupBinding;
import app.ui.binding.ImagePairBinding;

import androidx.viewbinding.ViewBinding;

public final class MainPagerBinding implements ViewBinding {
    /**
     * Nested bindings rather than views: callers reach the included views through these objects.
     */
    public final ImagePairBinding footer;
    public final GroupBinding listHeader;
    public final ViewPager2 pager;
    public final CoordinatorLayout rootView;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;

    /**
     * The constructor takes the header group before the footer, the reverse of the field order
     * above.
     */
    public MainPagerBinding(CoordinatorLayout coordinatorLayout, GroupBinding groupBinding, ImagePairBinding imagePairBinding, RecyclerView recyclerView, ViewPager2 viewPager2, ProgressBar progressBar, AppCompatTextView appCompatTextView) {
        this.rootView = coordinatorLayout;
        this.listHeader = groupBinding;
        this.footer = imagePairBinding;
        this.recyclerView = recyclerView;
        this.pager = viewPager2;
        this.progressBar = progressBar;
        this.titleText = appCompatTextView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
