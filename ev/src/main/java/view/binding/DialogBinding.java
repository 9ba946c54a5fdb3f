/*
 * Holds the list dialog's root, its two close controls, the title and the list as a ViewBinding.
 * The constructor only stores what it is given, and getRoot returns that root.
 */
package view.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Written from its caller (app.ui.ActionLambda case 5): the list dialog's views that binding keeps. */
public final class DialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayoutCompat btClose2;
    public final AppCompatButton btClose;
    /**
     * This is a nested binding, not a view, so the list's own views are reached through this
     * object.
     */
    public final RecyclerListBinding rclPoiList;
    public final AppCompatTextView tvTitle;

    public DialogBinding(ConstraintLayout rootView, LinearLayoutCompat btClose2, AppCompatButton btClose, RecyclerListBinding rclPoiList, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btClose2 = btClose2;
        this.btClose = btClose;
        this.rclPoiList = rclPoiList;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
