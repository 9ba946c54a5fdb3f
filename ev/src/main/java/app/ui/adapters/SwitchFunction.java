package app.ui.adapters;

import app.review2.StationReviewToDetailArgs;
import com.dalsania.domain.model.ReviewCommentModel;
import com.dalsania.presenter.review.StationReviewFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceViewModel;
import com.wallet.presenter.transaction.AllTransactionFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import taxinvoice.TaxInvoiceForm;
import wallet.WalletTransactionModel;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * kind picks the handler and the argument type. 0 takes a WalletTransactionModel for
 * AllTransactionFragment, 1 a ReviewCommentModel for StationReviewFragment, and 2 ignores its
 * value. Any other kind takes a String for AddTaxInvoiceFragment.
 */
public final class SwitchFunction extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public SwitchFunction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object it) {
        Object owner = this.target;
        switch (kind) {
            case 0:
                {
                    WalletTransactionModel transaction = (WalletTransactionModel) it;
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
                    NavHostFragment.findNavController(fragment).o(new StationReviewToDetailArgs(model, false));
                    return Unit.INSTANCE;
                }
            case 2:
                // The value is ignored.
                return Unit.INSTANCE;
            default:
                {
                    String text = (String) it;
                    AddTaxInvoiceViewModel viewModel = ((AddTaxInvoiceFragment) owner).getViewModel();
                    TaxInvoiceForm form = viewModel.form;
                    // The form is changed in place before onFormChanged runs, so the view model
                    // sees the new text.
                    form.inputText = text;
                    viewModel.onFormChanged();
                    return Unit.INSTANCE;
                }
        }
    }
}
