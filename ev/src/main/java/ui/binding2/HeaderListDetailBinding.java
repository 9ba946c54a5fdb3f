/*
 * Groups a header, a RecyclerView, a nested ConstraintBinding and a nested ProgressBinding under
 * one ConstraintLayout root. The nested bindings keep their own child views, so callers reach
 * those through detailView and switchView. All fields are final and set once in the constructor.
 */
package ui.binding2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ConstraintBinding;
import app.ui.binding.ProgressBinding;

import com.component.view.HeaderView;
import androidx.viewbinding.ViewBinding;

public final class HeaderListDetailBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final HeaderView header;
    public final ConstraintBinding detailView;
    public final ProgressBinding switchView;

    public HeaderListDetailBinding(ConstraintLayout root, RecyclerView recyclerView, HeaderView header, ConstraintBinding binding, ProgressBinding switchView){
        this.root = root;
        this.recyclerView = recyclerView;
        this.header = header;
        this.detailView = binding;
        this.switchView = switchView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
