/*
 * Holder of the profile's info section: a root layout and six text views, stored as given. root is
 * set to the same layout as infoRoot, and getRoot returns it.
 */
package ui.binding2;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (com/cytalor/presenter/ProfileFragment.java) finds, in that order. */
public final class InfoBinding implements ViewBinding {
    public final ConstraintLayout infoRoot;
    public final AppCompatTextView field2;
    public final AppCompatTextView field3;
    public final AppCompatTextView field4;
    public final AppCompatTextView field5;
    public final AppCompatTextView field6;
    public final AppCompatTextView field7;
    public final ConstraintLayout root;

    /**
     * The six text fields share one type and carry only numbered names, so the binder's argument
     * order is the only record of which view each one holds.
     */
    public InfoBinding(ConstraintLayout infoRoot, AppCompatTextView field2, AppCompatTextView field3, AppCompatTextView field4, AppCompatTextView field5, AppCompatTextView field6, AppCompatTextView field7) {
        this.infoRoot = infoRoot;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.root = infoRoot;
    }

    @Override
    public ConstraintLayout getRoot() {
        return infoRoot;
    }
}
