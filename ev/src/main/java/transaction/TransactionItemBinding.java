/*
 * Holds the five text views of one transaction row and its ConstraintLayout root. inflate creates
 * the row view and hands it to bind, which looks up each child by id and builds the holder only
 * when all five are present.
 */
package transaction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenriria.ev.R;

/**
 * View binding of transaction_item: one wallet transaction row (reference, date-time, amount, status
 * badge and the date-header note), written from its users TransactionViewHolder,
 * TransactionListAdapter and RecentTransactionAdapter.
 */
public final class TransactionItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView ref;
    public final AppCompatTextView dateTime;
    public final AppCompatTextView amount;
    public final AppCompatTextView badge;
    public final AppCompatTextView note;

    public TransactionItemBinding(ConstraintLayout rootView, AppCompatTextView ref, AppCompatTextView dateTime, AppCompatTextView amount, AppCompatTextView badge, AppCompatTextView note) {
        this.rootView = rootView;
        this.ref = ref;
        this.dateTime = dateTime;
        this.amount = amount;
        this.badge = badge;
        this.note = note;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflated for the parent's layout params, not attached (the RecyclerView attaches the row). */
    public static TransactionItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.transaction_item, parent, false));
    }

    public static TransactionItemBinding bind(View view) {
        // The lookups run in a fixed order (ref, dateTime, amount, badge, note), and each nested
        // branch runs only when the previous view was found. So when control falls through, id
        // holds the first missing view's id.
        int id = R.id.ref;
        AppCompatTextView ref = ViewBindings.findChildViewById(view, id);
        if (ref != null) {
            id = R.id.dateTime;
            AppCompatTextView dateTime = ViewBindings.findChildViewById(view, id);
            if (dateTime != null) {
                id = R.id.amount;
                AppCompatTextView amount = ViewBindings.findChildViewById(view, id);
                if (amount != null) {
                    id = R.id.badge;
                    AppCompatTextView badge = ViewBindings.findChildViewById(view, id);
                    if (badge != null) {
                        id = R.id.note;
                        AppCompatTextView note = ViewBindings.findChildViewById(view, id);
                        if (note != null) {
                            // The root is cast to ConstraintLayout without a check. A layout with
                            // another top-level view type throws ClassCastException instead of the
                            // missing-view error.
                            return new TransactionItemBinding((ConstraintLayout) view, ref, dateTime, amount, badge, note);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message names the resource of the first
        // absent id: if ref is found but dateTime is not, it names the dateTime id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
