package view.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Written from its caller (SearchAdapter's location view holder): the three tab roots and their
 * count texts; the holder checks the other children but keeps only these.
 */
public final class CountTabsBinding {
    public final ConstraintLayout vRootFirst;
    public final ConstraintLayout vRootSecond;
    public final ConstraintLayout vRootThird;
    public final AppCompatTextView vFirst;
    public final AppCompatTextView vSecond;
    public final AppCompatTextView vThird;

    public CountTabsBinding(ConstraintLayout vRootFirst, ConstraintLayout vRootSecond, ConstraintLayout vRootThird, AppCompatTextView vFirst, AppCompatTextView vSecond, AppCompatTextView vThird) {
        this.vRootFirst = vRootFirst;
        this.vRootSecond = vRootSecond;
        this.vRootThird = vRootThird;
        this.vFirst = vFirst;
        this.vSecond = vSecond;
        this.vThird = vThird;
    }
}
