/*
 * Keeps the connector-type selector screen's button, list, header and progress bar as final fields
 * that the constructor sets once. getRoot hands the top ConstraintLayout to whatever displays the
 * binding.
 */
package databinding;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.component.view.HeaderView;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (com/zalvabex/presenter/selector/connectortype/ConnectorBinder.java) finds, in that order. */
public final class FragmentSelectorConnectorBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final RecyclerView recyclerView;
    public final HeaderView header;
    public final ProgressBar progressBar;
    /**
     * This is a second name for the root; the constructor sets it from the same argument as root,
     * so both final fields point at one layout.
     */
    public final ConstraintLayout rootView;

    public FragmentSelectorConnectorBinding(ConstraintLayout root, AppCompatButton button, RecyclerView recyclerView, HeaderView header, ProgressBar progressBar) {
        this.root = root;
        this.button = button;
        this.recyclerView = recyclerView;
        this.header = header;
        this.progressBar = progressBar;
        this.rootView = root;
    }

    /**
     * The root is the first constructor argument, not a view found by searching the hierarchy.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
