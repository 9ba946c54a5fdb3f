/*
 * This is the binding for one list row. The constructor keeps the row's root, an inner indicator
 * layout and the amount text in final fields, and getRoot hands back that row root.
 */
package databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of top_up_item: one preset amount. */
public final class TopUpItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * This is a ConstraintLayout nested inside the row and separate from root.
     */
    public final ConstraintLayout indicator;
    public final AppCompatTextView amountText;

    public TopUpItemBinding(ConstraintLayout root, ConstraintLayout indicator, AppCompatTextView amountText) {
        this.root = root;
        this.indicator = indicator;
        this.amountText = amountText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
