/*
 * Dialog button handler that starts the tax invoice request. It takes the view model and
 * navigation args from the fragment's lazy holders and hands the transaction number to a request
 * coroutine launched through the view model, paired with an error handler.
 */
package app.tax.invoice;

import android.content.DialogInterface;
import kotlin.Lazy;

import com.gartevex.presenter.CreateRequestErrorHandler;
import com.gartevex.presenter.CreateRequestTaxInvoiceCoroutine;
import com.gartevex.presenter.TaxInvoiceFragment;
import com.gartevex.presenter.TaxInvoiceViewModel;

/**
 * Requests a tax invoice for the screen's transaction number from the confirmation dialog.
 */
public final class TaxInvoiceSubmitListener implements DialogInterface.OnClickListener {
    public final TaxInvoiceFragment fragment;

    public TaxInvoiceSubmitListener(TaxInvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Lazy.getValue creates the view model on first access and returns the same instance
        // afterwards, so this click shares state with the fragment.
        TaxInvoiceViewModel viewModel = (TaxInvoiceViewModel) ((Lazy) this.fragment.viewModelHolder).getValue();
        String transactionNo = ((TaxInvoiceArgs) this.fragment.argsHolder.getValue()).transactionNo;
        viewModel.launchRequest(new CreateRequestTaxInvoiceCoroutine(viewModel, transactionNo, null), new CreateRequestErrorHandler(viewModel, null));
    }
}
