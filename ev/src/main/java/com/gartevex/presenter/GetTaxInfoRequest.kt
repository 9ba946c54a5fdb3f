package com.gartevex.presenter

import kotlin.coroutines.Continuation

/** The tax-info load TaxInvoiceFragment (Java) launches from onViewCreated: runs [GetTaxInfoCoroutine]. */
class GetTaxInfoRequest(private val viewModel: TaxInvoiceViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = GetTaxInfoCoroutine(viewModel)()
}
