package listeners

import app.tax.invoice.TaxInvoiceArgs
import app.ui.common.launchSafely
import com.gartevex.presenter.CreateRequestErrorHandler
import com.gartevex.presenter.CreateRequestTaxInvoiceCoroutine
import com.gartevex.presenter.TaxInvoiceFragment
import com.gartevex.presenter.TaxInvoiceViewModel

/**
 * Written from its caller (TaxInvoiceFragment's submit button, case 2): requests the tax invoice
 * for the screen's transaction number, as TaxInvoiceSubmitListener does from its dialog.
 */
class SubmitClickListener(private val variant: Int, private val fragment: TaxInvoiceFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = (fragment.viewModelHolder as Lazy<*>).value as TaxInvoiceViewModel
        val transactionNo = (fragment.argsHolder.value as TaxInvoiceArgs).transactionNo
        viewModel.launchSafely(suspend { CreateRequestTaxInvoiceCoroutine(viewModel, transactionNo)() }, CreateRequestErrorHandler(viewModel, null))
    }
}
