/*
 * The constructor stores each view once in a final field, with no null check, and getRoot returns
 * the same root object it was given.
 */
package databinding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Views of top_up_grid: the amount input, its label and the list of preset amounts. */
public final class TopUpGridBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText amountInput;
    public final AppCompatTextView amountLabel;
    public final RecyclerView amountList;

    public TopUpGridBinding(ConstraintLayout root, AppCompatEditText amountInput, AppCompatTextView amountLabel, RecyclerView amountList) {
        this.root = root;
        this.amountInput = amountInput;
        this.amountLabel = amountLabel;
        this.amountList = amountList;
    }

    /**
     * Returning the stored root satisfies ViewBinding, so code typed against the interface gets
     * the layout's top view.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
