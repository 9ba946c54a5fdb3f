/*
 * Keeps the views of a transaction's details block as fields, so a caller can fill them directly.
 * Item views come in three numbered slots, 0 to 2, each with a name, a description and a cost
 * view. This binding has no list, so it holds views for three items only. The constructor only
 * stores its twenty arguments, and getRoot returns root.
 */
package databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of the details section of a transaction: parties, items, totals and receipt number. */
public final class DetailsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView item0Description;
    public final AppCompatTextView item2Description;
    public final AppCompatTextView item2Name;
    public final AppCompatTextView item1Description;
    public final AppCompatTextView item1Name;
    public final AppCompatTextView item0Name;
    public final AppCompatTextView remark;
    public final AppCompatTextView subtotal;
    public final AppCompatTextView tax;
    public final AppCompatTextView reference;
    public final AppCompatTextView payer;
    public final AppCompatTextView receiver;
    public final AppCompatTextView dateTime;
    public final AppCompatTextView receiptNo;
    public final AppCompatTextView item0Cost;
    public final AppCompatTextView item2Cost;
    public final AppCompatTextView item1Cost;
    /**
     * Typed as a text view like the totals around it, so it can be given text or hidden like them.
     */
    public final AppCompatTextView totalDivider;
    public final AppCompatTextView totalAmount;

    /**
     * The parameters do not follow slot order (item0Description, then item2Description, item2Name,
     * item1Description and so on), and every one but root is an AppCompatTextView. A call must
     * therefore match this exact sequence; a mismatch still compiles and shows, say, item 2's name
     * in item 1's slot.
     */
    public DetailsBinding(ConstraintLayout root, AppCompatTextView item0Description, AppCompatTextView item2Description, AppCompatTextView item2Name, AppCompatTextView item1Description, AppCompatTextView item1Name, AppCompatTextView item0Name, AppCompatTextView remark, AppCompatTextView subtotal, AppCompatTextView tax, AppCompatTextView reference, AppCompatTextView payer, AppCompatTextView receiver, AppCompatTextView dateTime, AppCompatTextView receiptNo, AppCompatTextView item0Cost, AppCompatTextView item2Cost, AppCompatTextView item1Cost, AppCompatTextView totalDivider, AppCompatTextView totalAmount) {
        this.root = root;
        this.item0Description = item0Description;
        this.item2Description = item2Description;
        this.item2Name = item2Name;
        this.item1Description = item1Description;
        this.item1Name = item1Name;
        this.item0Name = item0Name;
        this.remark = remark;
        this.subtotal = subtotal;
        this.tax = tax;
        this.reference = reference;
        this.payer = payer;
        this.receiver = receiver;
        this.dateTime = dateTime;
        this.receiptNo = receiptNo;
        this.item0Cost = item0Cost;
        this.item2Cost = item2Cost;
        this.item1Cost = item1Cost;
        this.totalDivider = totalDivider;
        this.totalAmount = totalAmount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
