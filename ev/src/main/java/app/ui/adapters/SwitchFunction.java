/*
 * Turns a value handed to a Function1 into a navigation step, with the branch picked by kind. Kind
 * 0 copies four fields of a transaction into a TransactionDetailAction and navigates from
 * AllTransactionFragment. Kind 1 passes the review model itself to the station review detail
 * destination. Each branch returns Unit.
 */
package app.ui.adapters;

import app.review2.ActionStationReviewFragmentToStationReviewDetailFragment;
import com.dalsania.domain.model.ReviewCommentModel;
import com.dalsania.presenter.review.StationReviewFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceViewModel;
import com.wallet.presenter.transaction.AllTransactionFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wallet.WalletTransactionModel;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * kind picks the handler and the argument type. 0 takes a WalletTransactionModel for
 * AllTransactionFragment, 1 a ReviewCommentModel for StationReviewFragment, and any other kind
 * ignores its value.
 */
public final class SwitchFunction extends Lambda implements Function1 {
    /**
     * Fixed at construction, so one instance always takes the same branch and expects the same
     * argument type.
     */
    public final int kind;
    public final Object target;

    public SwitchFunction(int kind, Object target) {
        // Arity 1 matches Function1, since invoke takes exactly one value.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object it) {
        // target is cast only inside a branch, so a target of the wrong type fails with
        // ClassCastException only when invoked.
        Object owner = this.target;
        switch (kind) {
            case 0:
                {
                    WalletTransactionModel transaction = (WalletTransactionModel) it;
                    // NavHostFragment.findNavController throws IllegalStateException if the
                    // fragment is not hosted in a navigation graph.
                    NavController navController = NavHostFragment.findNavController((AllTransactionFragment) owner);
                    String transactionType = transaction.type;
                    String transactionNo = transaction.transactionNo;
                    String receiptNo = transaction.receiptNo;
                    String transactionStatus = transaction.status;
                    // TransactionDetailArgs.fromBundle rejects a null in any of these four fields,
                    // so all of them must be non-null.
                    navController.navigate(new TransactionDetailAction(transactionType, transactionNo, receiptNo, transactionStatus));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ReviewCommentModel model = (ReviewCommentModel) it;
                    model.getDisplayName();
                    StationReviewFragment fragment = (StationReviewFragment) owner;
                    // The model goes into the navigation action whole, not split into separate
                    // fields as in kind 0.
                    NavHostFragment.findNavController(fragment).navigate(new ActionStationReviewFragmentToStationReviewDetailFragment(model, false));
                    return Unit.INSTANCE;
                }
            default:
                // The value is ignored.
                return Unit.INSTANCE;
        }
    }
}
