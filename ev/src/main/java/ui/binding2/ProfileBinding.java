/*
 * Top-level profile binding that groups the screen root and header view with four nested bindings:
 * progress, info, header and menu. It stores them as given, and getRoot returns root.
 */
package ui.binding2;

import androidx.appcompat.widget.LinearLayoutCompat;
import app.ui.binding.ProgressBinding;
import com.component.view.HeaderView;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (com/cytalor/presenter/ProfileFragment.java) finds, in that order. */
public final class ProfileBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final HeaderView headerView;
    public final ProgressBinding progress;
    public final InfoBinding info;
    public final HeaderBinding header;
    public final MenuBinding menu;

    /**
     * The nested bindings arrive finished and none is built here, so each has to be created before
     * this constructor runs.
     */
    public ProfileBinding(LinearLayoutCompat root, HeaderView headerView, ProgressBinding progress, InfoBinding info, HeaderBinding header, MenuBinding menu) {
        this.root = root;
        this.headerView = headerView;
        this.progress = progress;
        this.info = info;
        this.header = header;
        this.menu = menu;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
