/*
 * Holds the car model selector screen's four views: a root layout, a header, a progress bar and a
 * list. The constructor stores them by position and also copies root into rootView. getRoot
 * returns root.
 */
package databinding;

import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.component.view.HeaderView;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (com/zalvabex/presenter/selector/carmodel/ViewBinder.java) finds, in that order. */
public final class FragmentSelectorCarModelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final HeaderView header;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * Alias of root set in the constructor, so both names give the same layout;
     * FragmentSelectorCarBandBinding has root only.
     */
    public final ConstraintLayout rootView;

    public FragmentSelectorCarModelBinding(ConstraintLayout root, HeaderView header, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = root;
        this.header = header;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.rootView = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
