/*
 * Holds the four views of the CarBand selector screen: a root layout, a header, a progress bar and
 * a list. The constructor stores them by position, with no field aliasing another, and getRoot
 * returns root.
 */
package databinding;

import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.component.view.HeaderView;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (com/zalvabex/presenter/selector/carband/CarBandFragment$BindingFactory.java) finds, in that order. */
public final class FragmentSelectorCarBandBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final HeaderView header;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * Has the same parameters as the FragmentSelectorCarModelBinding constructor, but this class
     * keeps no rootView alias field.
     */
    public FragmentSelectorCarBandBinding(ConstraintLayout root, HeaderView header, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = root;
        this.header = header;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
