/*
 * Holds a transaction summary's actions and its amount, payment method, date and number texts as
 * final fields that the constructor sets once. getRoot returns the LinearLayoutCompat root.
 */
package databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of the summary section of a transaction: amount, method, date, number and actions. */
public final class SummaryBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatTextView primaryAction;
    /**
     * The secondary action is a ConstraintLayout container, while the primary action is a text
     * view.
     */
    public final ConstraintLayout secondaryAction;
    public final AppCompatTextView paymentMethod;
    public final AppCompatTextView amount;
    public final AppCompatTextView dateTime;
    public final AppCompatTextView transactionNo;

    /**
     * Five parameters are AppCompatTextView. Their order is primaryAction, paymentMethod, amount,
     * dateTime, transactionNo, and a swap is not caught at compile time.
     */
    public SummaryBinding(LinearLayoutCompat root, AppCompatTextView primaryAction, ConstraintLayout secondaryAction, AppCompatTextView paymentMethod, AppCompatTextView amount, AppCompatTextView dateTime, AppCompatTextView transactionNo) {
        this.root = root;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.paymentMethod = paymentMethod;
        this.amount = amount;
        this.dateTime = dateTime;
        this.transactionNo = transactionNo;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.root;
    }
}
