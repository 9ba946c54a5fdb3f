/*
 * Holds the point card's loading bar, point and top-up buttons and two text fields as final fields
 * that the constructor sets once. getRoot returns the ConstraintLayout root.
 */
package databinding;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of point_card: the views home/transactions/PointCardAdapter finds, in that order. */
public final class PointCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar loadingBar;
    /**
     * Both buttons are LinearLayoutCompat rows, not Button widgets.
     */
    public final LinearLayoutCompat btnPoint;
    public final LinearLayoutCompat btnTopUp;
    public final AppCompatTextView amountText;
    public final AppCompatTextView countText;

    /**
     * The two buttons share a type, as do the amount and count texts, so swapped arguments compile
     * without error.
     */
    public PointCardBinding(ConstraintLayout root, ProgressBar loadingBar, LinearLayoutCompat btnPoint, LinearLayoutCompat btnTopUp, AppCompatTextView amountText, AppCompatTextView countText) {
        this.root = root;
        this.loadingBar = loadingBar;
        this.btnPoint = btnPoint;
        this.btnTopUp = btnTopUp;
        this.amountText = amountText;
        this.countText = countText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
