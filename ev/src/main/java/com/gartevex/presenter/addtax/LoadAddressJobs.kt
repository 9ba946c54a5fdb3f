package com.gartevex.presenter.addtax

import kotlin.coroutines.Continuation
import share.data.domain.tax.model.TaxInfoModel

/** The loads AddTaxInvoiceFragment (Java) launches in a new form: runs [LoadAddressCoroutine]. */
class LoadAddressJob(private val viewModel: AddTaxInvoiceViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = LoadAddressCoroutine(viewModel)()
}

/** The load AddTaxInvoiceFragment launches to edit a saved record: runs [LoadAddressForEditCoroutine]. */
class LoadAddressForEditJob(
    private val viewModel: AddTaxInvoiceViewModel,
    private val taxInfo: TaxInfoModel,
    completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = LoadAddressForEditCoroutine(viewModel, taxInfo)()
}
